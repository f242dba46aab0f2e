// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl.LoadingPopupView, li-xiaojun/XPopup):
// a centre popup that shows a spinner and a title. Members the app's code
// calls: B XPopup's own spinner view, C the platform progress bar, D the title, E set while the
// content is to change without a transition, y() the centre container, getAnimationDuration().
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    /** How long the popup's animations take, in ms. */
    private static final int ANIMATION_DURATION = 300;

    public final View B;
    public final View C;
    public final TextView D;
    public boolean E;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        B = new ProgressBar(context);
        C = new ProgressBar(context);
        C.setVisibility(View.GONE);
        D = new TextView(context);
        D.setVisibility(View.GONE);
        content.addView(B);
        content.addView(C);
        content.addView(D);
        centerPopupContainer.addView(content);
    }

    public int getAnimationDuration() {
        return ANIMATION_DURATION;
    }

    /** The container the popup's content sits in. */
    public static ViewGroup y(LoadingPopupView popup) {
        return popup.centerPopupContainer;
    }
}
