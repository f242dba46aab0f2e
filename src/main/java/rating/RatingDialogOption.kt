package rating

import com.bririren.jaltelor.dialog.RatingStarGuideDialog

/** Set-ups run on the rating dialog before it shows (MediaHelper.showRatingDialog's block). */
object RatingDialogOption {

    /** The dialog as it comes. */
    @JvmField
    val DEFAULT: RatingStarGuideDialog.() -> Unit = {}
}
