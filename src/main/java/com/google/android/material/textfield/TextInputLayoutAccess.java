package com.google.android.material.textfield;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The parts of a TextInputLayout that Material keeps package-private, for the app's copies of its
 * accessibility delegate and its posted runnables and animator listeners (app.textfield.internal).
 */
public final class TextInputLayoutAccess {
    private TextInputLayoutAccess() {}

    /** Whether the hint currently sits expanded inside the box. */
    public static boolean isHintExpanded(TextInputLayout layout) {
        return layout.isHintExpanded();
    }

    /** The counter's description when the text is longer than the counter allows, else null. */
    public static CharSequence counterOverflowDescription(TextInputLayout layout) {
        return layout.getCounterOverflowDescription();
    }

    /** The end icon button (password toggle, clear text, dropdown or custom icon). */
    public static View endIconView(TextInputLayout layout) {
        return layout.getEndIconView();
    }

    /** Moves the hint between expanded (0) and collapsed (1), as the hint animator does each frame. */
    public static void setHintExpansion(TextInputLayout layout, float fraction) {
        // The fraction is set directly. For example, 0.5 draws the hint halfway between its
        // expanded and collapsed places.
        layout.collapsingTextHelper.setExpansionFraction(fraction);
    }

    /** Lets the current end-icon delegate adjust the edit text's accessibility node. */
    public static void onInitializeEndIconNodeInfo(TextInputLayout layout, View host, AccessibilityNodeInfoCompat info) {
        EndCompoundLayout endLayout = endLayout(layout);
        // When no end compound layout is found there is no delegate to ask. The node is then left
        // as the host built it.
        if (endLayout != null) {
            endLayout.getEndIconDelegate().onInitializeAccessibilityNodeInfo(host, info);
        }
    }

    /** Lets the current end-icon delegate handle an accessibility event of the edit text. */
    public static void onPopulateEndIconEvent(TextInputLayout layout, View host, AccessibilityEvent event) {
        EndCompoundLayout endLayout = endLayout(layout);
        // When no end compound layout is found, the event is left as the host populated it.
        if (endLayout != null) {
            endLayout.getEndIconDelegate().onPopulateAccessibilityEvent(host, event);
        }
    }

    // The end compound layout is the end icon's ancestor inside the layout.
    private static EndCompoundLayout endLayout(TextInputLayout layout) {
        // The walk starts from the end icon, so the icon must sit under the end compound layout
        // for a delegate to be found.
        ViewParent parent = layout.getEndIconView().getParent();
        // The walk stops at the first EndCompoundLayout. Running past the root leaves parent null.
        while (parent != null && !(parent instanceof EndCompoundLayout)) {
            parent = parent.getParent();
        }
        // Casting null is allowed, so a failed search returns null instead of throwing.
        return (EndCompoundLayout) parent;
    }
}
