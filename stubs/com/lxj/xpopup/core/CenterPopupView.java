// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core.CenterPopupView, li-xiaojun/XPopup):
// a popup whose content sits in the middle of the screen, in centerPopupContainer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    /** Holds the popup's content; made with the popup, so content can be added before show. */
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new PopupContainer(context);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void addInnerContent() {
        addInnerContent(centerPopupContainer);
    }
}
