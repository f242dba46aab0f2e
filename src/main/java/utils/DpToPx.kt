package utils

import app.video.VideoUtils

/** This many dp, in whole pixels of this device. */
fun Float.dpToPx(): Int = VideoUtils.dpToPx(this)
