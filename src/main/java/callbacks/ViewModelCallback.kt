package callbacks

import app.effects.EffectViewModel
import com.bririren.jaltelor.dialog.RatingStarGuideDialog

/**
 * A set-up block for a dialog the view model keeps track of; kind picks what it does. Kind 3 (the
 * rating prompt): once the dialog is dismissed, the view model lets go of it.
 */
class ViewModelCallback(private val viewModel: EffectViewModel, private val kind: Int) : (RatingStarGuideDialog) -> Unit {

    override fun invoke(dialog: RatingStarGuideDialog) {
        // Any kind other than 3 leaves the dialog unchanged.
        when (kind) {
            // Cleared on dismiss, so the view model never holds a dismissed dialog.
            3 -> dialog.setDismissAction { viewModel.ownerRef = null }
        }
    }
}
