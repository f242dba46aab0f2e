package app.share;

import android.widget.RatingBar;

import com.bririren.jaltelor.dialog.RatingStarGuideDialog;

/**
 * Forwards every rating change, whether from the user or from code, to
 * RatingStarGuideDialog.showFeedback for the dialog given at construction; the new rating value is
 * not passed on.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final RatingStarGuideDialog dialog;

    public RatingChangeListener(RatingStarGuideDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float ratingVal, boolean fromUser) {
        RatingStarGuideDialog.showFeedback(dialog);
    }

}
