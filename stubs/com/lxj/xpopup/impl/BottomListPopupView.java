// Stand-in for XPopup's BottomListPopupView (com.lxj.xpopup.impl.BottomListPopupView,
// li-xiaojun/XPopup): a bottom popup listing text items. Only the member the app's code reads is
// here: F, the checked item's index (XPopup's checkedPosition), -1 when none is checked.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

public class BottomListPopupView extends BottomPopupView {
    /** Index of the checked item; -1: none. */
    public int F = -1;

    public BottomListPopupView(@NonNull Context context) {
        super(context);
    }
}
