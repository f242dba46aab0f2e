// Stand-in for XPopup's CenterListPopupView (com.lxj.xpopup.impl.CenterListPopupView,
// li-xiaojun/XPopup): a centred popup listing text items. Only the member the app's code reads is
// here: checkedPosition, the checked item's index, -1 when none is checked.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class CenterListPopupView extends CenterPopupView {
    /** Index of the checked item; -1: none. */
    public int checkedPosition = -1;

    public CenterListPopupView(@NonNull Context context) {
        super(context);
    }
}
