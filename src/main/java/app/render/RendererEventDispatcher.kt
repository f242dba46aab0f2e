package app.render

/** Sends a renderer's events to component. */
class RendererEventDispatcher(@JvmField val component: ComponentListener)
