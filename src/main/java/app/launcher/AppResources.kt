package app.launcher

import android.app.Application

/** Holds the application that ResourceUtils resolves against; built once when ResourceUtils loads. */
class AppResources(val app: Application)
