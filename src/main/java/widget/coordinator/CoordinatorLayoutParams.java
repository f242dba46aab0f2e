/*
 * Per-child layout settings for a coordinator layout: gravity, anchor, keyline, inset and dodge
 * edges, dodge offsets, interaction-block flags and an attached CoordinatorBehavior. The XML
 * constructor reads these from the CoordinatorLayout_Layout attributes. When layout_behavior is
 * given, it resolves the class name and creates the behavior by reflection, caching constructors
 * through CoordinatorStatics. setBehavior swaps behaviors with detach and attach callbacks. The
 * copy constructors take only size and margin values from their source.
 */
package widget.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity = Gravity.NO_GRAVITY;
    public int anchorGravity = Gravity.NO_GRAVITY;
    /**
     * Defaults to -1, the same value the XML constructor uses when layout_keyline is absent.
     */
    public int keyline = -1;

    /**
     * NO_ID both by default and when the XML has no layout_anchor.
     */
    public int anchorId = View.NO_ID;

    public View anchorView;

    public View dependencyView;

    public int insetEdge = Gravity.NO_GRAVITY;

    public int dodgeInsetEdges = Gravity.NO_GRAVITY;

    public int dodgeOffsetY;

    public int dodgeOffsetX;

    public CoordinatorBehavior behavior;

    /**
     * Becomes true after any setBehavior call that changes the behavior, even to null. From XML it
     * is true whenever layout_behavior is present, even if no behavior gets created.
     */
    public boolean hasBehavior = false;

    public boolean blockedTouch;

    public boolean blockedNonTouch;

    public boolean insetsApplied;

    public final Rect childRect = new Rect();

    /**
     * Wraps content in both dimensions and leaves every coordinator field at its default.
     */
    public CoordinatorLayoutParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final boolean isInteractionBlocked(int type) {
        // 0: touch scroll, 1: non-touch scroll
        switch (type) {
            case 0:
                return blockedTouch;
            case 1:
                return blockedNonTouch;
            default:
                return false;
        }
    }

    /**
     * The comparison is by identity, so setting the current behavior again fires no callbacks and
     * leaves hasBehavior as it was. The old behavior is detached before the field changes, and the
     * new one is then attached to this params.
     */
    public final void setBehavior(CoordinatorBehavior behavior) {
        if (this.behavior != behavior) {
            if (this.behavior != null) {
                this.behavior.onDetachedFromLayoutParams();
            }

            this.behavior = behavior;
            hasBehavior = true;

            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Each attribute below falls back to NO_GRAVITY, NO_ID or -1 when it is absent from the
        // XML.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CoordinatorLayout_Layout);

        this.gravity = typedArray.getInteger(
                R.styleable.CoordinatorLayout_Layout_android_layout_gravity, Gravity.NO_GRAVITY);
        anchorId = typedArray.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor,
                View.NO_ID);
        anchorGravity = typedArray.getInteger(R.styleable.CoordinatorLayout_Layout_layout_anchorGravity,
                Gravity.NO_GRAVITY);

        this.keyline = typedArray.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);

        this.insetEdge = typedArray
                .getInt(R.styleable.CoordinatorLayout_Layout_layout_insetEdge, Gravity.NO_GRAVITY);
        this.dodgeInsetEdges = typedArray.getInt(
                R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, Gravity.NO_GRAVITY);

        // An empty layout_behavior value still sets hasBehavior, because the name check below
        // skips creation and leaves behavior null.
        hasBehavior = typedArray.hasValue(
                R.styleable.CoordinatorLayout_Layout_layout_behavior);

        if (hasBehavior) {
            String className = typedArray.getString(
                    R.styleable.CoordinatorLayout_Layout_layout_behavior);

            final String packageName = CoordinatorStatics.C;
            CoordinatorBehavior result = null;
            if (!TextUtils.isEmpty(className)) {
                // A name starting with "." gets the app package prefixed, so package p and
                // ".MyBehavior" give "p.MyBehavior". A name with no dot gets CoordinatorStatics.C
                // prefixed when that is non-empty. Any other dotted name is used as is.
                if (className.startsWith(".")) {
                    className = context.getPackageName() + className;
                } else if (className.indexOf('.') < 0) {
                    if (!TextUtils.isEmpty(packageName)) {
                        className = packageName + '.' + className;
                    }
                }

                // Constructors are cached by resolved class name in the map from
                // CoordinatorStatics.E, which is created on first use. The class is loaded without
                // initializing it. The constructor found through CoordinatorStatics.D must accept
                // the (context, attrs) pair passed to newInstance. Any failure is rethrown as a
                // RuntimeException naming the class.
                try {
                    Map<String, Constructor<CoordinatorBehavior>> constructors =
                            (Map<String, Constructor<CoordinatorBehavior>>) CoordinatorStatics.E.get();
                    if (constructors == null) {
                        constructors = new HashMap<>();
                        CoordinatorStatics.E.set(constructors);
                    }
                    Constructor<CoordinatorBehavior> c = constructors.get(className);
                    if (c == null) {
                        final Class<CoordinatorBehavior> clazz =
                                (Class<CoordinatorBehavior>) Class.forName(className, false, context.getClassLoader());
                        c = clazz.getConstructor(CoordinatorStatics.D);
                        c.setAccessible(true);
                        constructors.put(className, c);
                    }
                    // The instance is created with the same context and attrs that inflated these
                    // params.
                    result = c.newInstance(context, attrs);
                } catch (Exception e) {
                    throw new RuntimeException("Could not inflate Behavior subclass " + className, e);
                }
            }
            behavior = result;
        }
        typedArray.recycle();

        // The attach callback runs only after gravity, anchor, keyline and edges are filled in, so
        // the behavior sees the parsed values.
        if (behavior != null) {
            behavior.onAttachedToLayoutParams(this);
        }
    }

    /**
     * Copies only size and margins. Gravity, anchor, keyline, behavior and flags stay at their
     * defaults.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        super((ViewGroup.MarginLayoutParams) p);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    /**
     * A plain LayoutParams source supplies only width and height, so all margins start at zero.
     */
    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }
}
