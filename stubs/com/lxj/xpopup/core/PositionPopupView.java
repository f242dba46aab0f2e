// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup.core.PositionPopupView, li-xiaojun/XPopup):
// a popup whose content sits at the top left of the screen, or centred horizontally when the popup
// info's isCenterHorizontal is set. A is kept for the app's code; the stand-in does not read it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public static int A;

    protected FrameLayout positionPopupContainer;

    public PositionPopupView(@NonNull Context context) {
        super(context);
        positionPopupContainer = new PopupContainer(context);
        addView(positionPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void addInnerContent() {
        addInnerContent(positionPopupContainer);
        if (popupInfo != null && popupInfo.isCenterHorizontal) {
            ((LayoutParams) positionPopupContainer.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }
}
