// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl.LoadingPopupView, li-xiaojun/XPopup):
// a centre popup that shows a spinner (loadingView, XPopup's own; progressBar, the platform's) and a
// title. E is set while the content is to change without a transition.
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

    public final View loadingView;
    public final View progressBar;
    public final TextView titleView;
    public boolean E;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // This stub uses a platform ProgressBar for loadingView, where XPopup uses its own loading
        // view.
        loadingView = new ProgressBar(context);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        titleView = new TextView(context);
        titleView.setVisibility(View.GONE);
        content.addView(loadingView);
        content.addView(progressBar);
        content.addView(titleView);
        centerPopupContainer.addView(content);
    }

    public int getAnimationDuration() {
        return ANIMATION_DURATION;
    }

    /** The container the popup's content sits in. */
    public static ViewGroup containerOf(LoadingPopupView popup) {
        return popup.centerPopupContainer;
    }
}
