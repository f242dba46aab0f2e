package app.launcher

/** The callback CallbackFactory builds for kind 1; AppGlobals only declares its lazy factory. */
class AppStateCallback
