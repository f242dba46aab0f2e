// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup.impl.AttachListPopupView,
// li-xiaojun/XPopup): a list popup shown beside the view it is attached to. The app's code reads no
// member of its own, so it only holds its content like the other popups.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class AttachListPopupView extends BasePopupView {
    /** Holds the popup's content. */
    protected FrameLayout attachPopupContainer;

    public AttachListPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new PopupContainer(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void addInnerContent() {
        addInnerContent(attachPopupContainer);
    }
}
