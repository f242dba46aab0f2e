// Stand-in for XPopupUtils (com.lxj.xpopup.util.XPopupUtils, li-xiaojun/XPopup), under the shrunk
// names the app's code uses: o = show or hide a view, m = is the layout right-to-left.
package rc;

import android.content.Context;
import android.view.View;

public class a_2 {
    /** Shows view, or hides it (GONE); a null view is left alone. */
    public static void o(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** True when the context's layout direction is right-to-left. */
    public static boolean m(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
