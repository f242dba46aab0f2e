package widget.coordinator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * The statics CoordinatorLayoutParams reads: CoordinatorLayout keeps its own (WIDGET_PACKAGE_NAME,
 * CONSTRUCTOR_PARAMS, sConstructors) package-private, so this package holds the same three values,
 * with the constructor cache typed for CoordinatorBehavior.
 */
public final class CoordinatorStatics {

    /**
     * Package prefixed to a behavior class name that has no dot; null when the package is unknown.
     */
    public static final String C;

    /**
     * Parameter types of the (context, attrs) constructor every behavior class must declare.
     */
    public static final Class<?>[] D = {Context.class, AttributeSet.class};

    /**
     * Per-thread cache of behavior constructors by class name; the map is created on first use.
     */
    public static final ThreadLocal<Map<String, Constructor<CoordinatorBehavior>>> E = new ThreadLocal<>();

    static {
        // getPackage can return null when the class loader defined no package for the class, so C
        // may be null and readers must allow for that.
        final Package pkg = CoordinatorLayout.class.getPackage();
        C = pkg != null ? pkg.getName() : null;
    }

    /**
     * Holds only constants, so it is never instantiated.
     */
    private CoordinatorStatics() {
    }
}
