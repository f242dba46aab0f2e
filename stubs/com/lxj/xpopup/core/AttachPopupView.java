// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core.AttachPopupView, li-xiaojun/XPopup): a
// popup placed beside the view given as the popup info's atView. D/E: the content's
// translationX/Y.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class AttachPopupView extends BasePopupView {
    /** Horizontal gap in px between the view and the content. */
    public int defaultOffsetX = 0;
    /** The content lines up with the view's left edge instead of its right edge. */
    public boolean isShowLeft = false;
    /** The content's translation x. */
    public float D = 0f;
    /** The content's translation y. */
    public float E = 0f;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    /** The content goes above the view when the view's centre is in the lower half of the screen. */
    public boolean isShowUpToTarget() {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            return false;
        }
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int centerY = at[1] + anchor.getHeight() / 2;
        return centerY > getResources().getDisplayMetrics().heightPixels / 2;
    }
}
