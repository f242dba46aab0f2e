// Stand-in for XPopup's XPopup class (com.lxj.xpopup.XPopup, li-xiaojun/XPopup): the primary colour
// popups draw checked items in.
package com.lxj.xpopup;

import android.graphics.Color;

public class XPopup {
    private static int primaryColor = Color.parseColor("#121212");

    /** XPopup's primaryColor, as its default. */
    public static int getPrimaryColor() {
        return primaryColor;
    }
}
