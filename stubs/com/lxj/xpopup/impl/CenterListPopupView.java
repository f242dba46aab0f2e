// Stand-in for XPopup's CenterListPopupView (com.lxj.xpopup.impl.CenterListPopupView,
// li-xiaojun/XPopup): a centred popup listing text items. Only the member the app's code reads is
// here: D, the checked item's index (XPopup's checkedPosition), -1 when none is checked.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class CenterListPopupView extends CenterPopupView {
    /** Index of the checked item; -1: none. */
    public int D = -1;

    public CenterListPopupView(@NonNull Context context) {
        super(context);
    }
}
