// Stand-in for XPopup's BottomListPopupView (com.lxj.xpopup.impl.BottomListPopupView,
// li-xiaojun/XPopup): a bottom popup listing text items. Only the member the app's code reads is
// here: checkedPosition, the checked item's index, -1 when none is checked.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

public class BottomListPopupView extends BottomPopupView {
    /** Index of the checked item; -1: none. */
    public int checkedPosition = -1;

    public BottomListPopupView(@NonNull Context context) {
        super(context);
    }
}
