// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core.BasePopupView, li-xiaojun/XPopup).
// The popup is a full-screen view added over the activity's decor view: it dims the activity with
// the shadow colour, holds the popup's content in a container, and is removed again by dismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** Status values of popupStatus, in XPopup's PopupStatus order. */
    public static final int STATUS_SHOWING = 0;
    public static final int STATUS_SHOW = 1;
    public static final int STATUS_DISMISSING = 2;
    public static final int STATUS_DISMISS = 3;

    /** XPopup's default shadow colour, used when the popup info gives none. */
    private static final int DEFAULT_SHADOW_COLOR = Color.parseColor("#7F000000");

    /** Popup info (XPopup's popupInfo); a default one is made on show when none was set. */
    public PopupInfo popupInfo;
    /** Popup status (XPopup's popupStatus): one of the STATUS_ values. */
    public int popupStatus = STATUS_DISMISS;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean created = false;
    private OnBackPressedCallback backCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Layout resource inflated into the popup's container on first show; 0: none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest height of the popup's content in px; 0 or less: no limit. */
    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** Largest width of the popup's content in px; 0 or less: no limit. */
    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    /** The container that holds the popup's content (the first child of this view). */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** The popup's own content: the first child of its container. */
    public View getPopupImplView() {
        return ((ViewGroup) getPopupContentView()).getChildAt(0);
    }

    /** Inflates getImplLayoutId() into the container unless the container already has content. */
    protected void addInnerContent(ViewGroup container) {
        int layoutId = getImplLayoutId();
        if (container.getChildCount() == 0 && layoutId != 0) {
            View content = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
            container.addView(content);
        }
    }

    /** Places the content inside this full-screen view; each popup kind gives its own place. */
    protected abstract void addInnerContent();

    /** onCreate: runs once, on the first show, after the content is in place. */
    protected void onCreate() {
    }

    /** onShow: runs each time the popup has been shown. */
    protected void onShow() {
    }

    /** onDismiss: runs each time the popup has been removed. */
    protected void onDismiss() {
    }

    /** Shows the popup over its activity; a popup already showing is left as it is. */
    public BasePopupView show() {
        if (popupStatus != STATUS_DISMISS) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        ViewGroup host = popupInfo.decorView != null ? popupInfo.decorView : (ViewGroup) requireActivity().getWindow().getDecorView();
        popupStatus = STATUS_SHOWING;
        if (!created) {
            addInnerContent();
            created = true;
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        if (Boolean.TRUE.equals(popupInfo.hasShadowBg)) {
            int color = popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : DEFAULT_SHADOW_COLOR;
            int alpha = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, popupInfo.shadowBgAlpha)));
            setBackgroundColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
        } else {
            setBackgroundColor(Color.TRANSPARENT);
        }
        if (getParent() == null) {
            host.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (Boolean.TRUE.equals(popupInfo.isRequestFocus)) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        Activity activity = findActivity(getContext());
        if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed) && activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        // In this stub the popup reaches STATUS_SHOW before show() returns, unlike XPopup, which
        // sets it only after the show animation.
        popupStatus = STATUS_SHOW;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        return this;
    }

    /**
     * XPopup's show steps after an attach popup is placed. The stand-in has no animations and show()
     * already shows the popup at once, so they have nothing left to do.
     */
    public void initAnimator() {
    }

    public void doShowAnimation() {
    }

    public void doAfterShow() {
    }

    /** Dismisses the popup: marks it dismissing and runs the dismiss steps doAfterDismiss(). */
    public void dismiss() {
        if (popupStatus == STATUS_DISMISSING || popupStatus == STATUS_DISMISS) {
            return;
        }
        popupStatus = STATUS_DISMISSING;
        // This stub runs the dismiss steps at once, unlike XPopup, which first plays the dismiss
        // animation and runs them after its duration.
        doAfterDismiss();
    }

    /** The dismiss steps: removes the popup from its parent, then runs onDismiss(). */
    protected void doAfterDismiss() {
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        popupStatus = STATUS_DISMISS;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
    }

    /** Blocks touches to the activity below; a touch outside the content dismisses when allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content != null) {
                content.getGlobalVisibleRect(rect);
            }
            if (content == null || !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                dismiss();
            }
        }
        return true;
    }

    private Activity requireActivity() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("XPopup: the popup's context is not an activity");
        }
        return activity;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A FrameLayout whose measured size stays within the popup's max width and height. */
    protected class PopupContainer extends FrameLayout {
        public PopupContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
        }

        private int limit(int spec, int max) {
            if (max <= 0) {
                return spec;
            }
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode == MeasureSpec.EXACTLY && size <= max ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
    }
}
