// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core.PopupInfo, li-xiaojun/XPopup). The app fills
// one of these and hands it to a popup (popupView.popupInfo = info) before show().
package com.lxj.xpopup.core;

import android.view.View;
import android.view.ViewGroup;

public class PopupInfo {
    /** Back press dismisses the popup. */
    public Boolean isDismissOnBackPressed = true;
    /** The view a bubble/attach popup points at; null for the other popups. */
    public View atView = null;
    /** Maximum height in px; 0 or less: no limit. */
    public int maxHeight = 0;
    /** Maximum width in px; 0 or less: no limit. */
    public int maxWidth = 0;
    /** The view group the popup is added to; null: the activity's decor view. */
    public ViewGroup decorView = null;
    /** A touch outside the popup's content dismisses the popup. */
    public Boolean isDismissOnTouchOutside = true;
    /** Opacity (0..1) of the shadow background colour shadowBgColor. */
    public float shadowBgAlpha = 1.0f;
    /** A bubble popup is centred horizontally on the screen instead of on its view atView. */
    public boolean isCenterHorizontal = false;
    /** The popup dims the activity behind it with the shadow colour shadowBgColor. */
    public Boolean hasShadowBg = true;
    /** Kept for the app's code; the stand-in does not read it. */
    public Boolean j = false;
    /** The popup takes the focus when it shows. */
    public Boolean isRequestFocus = true;
    /** Kept for the app's code; the stand-in does not read it. */
    public Boolean l = true;
    /** Shadow background colour; 0 means XPopup's default shadow colour. */
    public int shadowBgColor = 0;
}
