// Stand-in for XPopup's XPopup class (com.lxj.xpopup.XPopup, li-xiaojun/XPopup), under the shrunk
// name the app's code uses: a = the primary colour popups draw checked items in.
package lc;

import android.graphics.Color;

public class a_2 {
    /** XPopup's primaryColor, as its default. */
    public static int a = Color.parseColor("#121212");
}
