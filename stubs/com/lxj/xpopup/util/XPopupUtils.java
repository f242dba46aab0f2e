// Stand-in for XPopupUtils (com.lxj.xpopup.util.XPopupUtils, li-xiaojun/XPopup): show or hide a
// view, is the layout right-to-left.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;

public class XPopupUtils {
    /** Shows view, or hides it (GONE); a null view is left alone. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** True when the context's layout direction is right-to-left. */
    public static boolean isLayoutRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
