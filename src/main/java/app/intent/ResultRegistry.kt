package app.intent

/** androidx Activity's ActivityResultRegistry. */
typealias ResultRegistry = androidx.activity.result.ActivityResultRegistry
