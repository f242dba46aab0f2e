// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core.PopupInfo, li-xiaojun/XPopup), under the
// shrunk name the app's code uses (com.lxj.xpopup.core.i_2, fields a..m). The app fills one of these
// and hands it to a popup (popupView.j = info) before show (w()).
package com.lxj.xpopup.core;

import android.view.View;
import android.view.ViewGroup;

public class i_2 {
    /** Back press dismisses the popup. */
    public Boolean a = true;
    /** The view a bubble/attach popup points at; null for the other popups. */
    public View b = null;
    /** Maximum height in px; 0 or less: no limit. */
    public int c = 0;
    /** Maximum width in px; 0 or less: no limit. */
    public int d = 0;
    /** The view group the popup is added to; null: the activity's decor view. */
    public ViewGroup e = null;
    /** A touch outside the popup's content dismisses the popup. */
    public Boolean f = true;
    /** Opacity (0..1) of the shadow background colour m. */
    public float g = 1.0f;
    /** A bubble popup is centred horizontally on the screen instead of on its view b. */
    public boolean h = false;
    /** The popup dims the activity behind it with the shadow colour m. */
    public Boolean i = true;
    /** Kept for the app's code; the stand-in does not read it. */
    public Boolean j = false;
    /** The popup takes the focus when it shows. */
    public Boolean k = true;
    /** Kept for the app's code; the stand-in does not read it. */
    public Boolean l = true;
    /** Shadow background colour; 0 means XPopup's default shadow colour. */
    public int m = 0;
}
