package com.bririren.widget.indexscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The index bar beside a list; its posted runnable is DispatchRunnable kind 19. */
public class SeslIndexScrollView extends FrameLayout {
    public SeslIndexScrollView(Context context) {
        this(context, null);
    }

    public SeslIndexScrollView(Context context, AttributeSet attrs) {
        // No defStyleAttr is passed, so only attrs and the view defaults apply.
        super(context, attrs);
    }
}
