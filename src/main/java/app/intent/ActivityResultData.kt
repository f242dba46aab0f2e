package app.intent

/** androidx Activity's ActivityResult: result code and data. */
typealias ActivityResultData = androidx.activity.result.ActivityResult
