// Stand-in for XPopup's BubbleHorizontalAttachPopupView (com.lxj.xpopup.core, li-xiaojun/XPopup): a
// bubble popup placed left or right of its view. I/J: the content's translationX/Y.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class BubbleHorizontalAttachPopupView extends BubbleAttachPopupView {
    /** Horizontal gap in px between the view and the bubble. */
    public int defaultOffsetX = 0;
    /** The bubble goes left of the view. */
    public boolean isShowLeft = false;
    /** The content's translation x. */
    public float I = 0f;
    /** The content's translation y. */
    public float J = 0f;

    public BubbleHorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    /** Whether the bubble goes left of the view. */
    public boolean isShowLeftToTarget() {
        return isShowLeft;
    }
}
