// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core.BottomPopupView, li-xiaojun/XPopup):
// a popup whose content spans the screen's width at its bottom edge, in bottomPopupContainer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    /** Holds the popup's content; its first child is the root of getImplLayoutId(). */
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new PopupContainer(context);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void addInnerContent() {
        addInnerContent(bottomPopupContainer);
    }
}
