package d

/** androidx Activity's ActivityResult. */
typealias a_2 = androidx.activity.result.ActivityResult
