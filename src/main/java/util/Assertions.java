package util;

import android.os.Bundle;

import androidx.media3.common.util.BundleCollectionUtil;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Argument and state checks, and list unbundling, for the subtitle decoder. */
public final class Assertions {
    private Assertions() {}

    /** Throws IllegalArgumentException when expression is false. */
    public static void checkArgument(boolean expression) {
        // This delegates to media3, so failures throw the same exceptions as media3's own checks.
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }

    /** Throws IllegalStateException when expression is false. */
    public static void checkState(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }

    /** Turns each bundle of bundles into an item with fromBundle, in order. */
    public static <T> ImmutableList<T> fromBundleList(Function<Bundle, T> fromBundle, List<Bundle> bundles) {
        // The result is immutable: adding to it throws, and it keeps the order of bundles.
        return BundleCollectionUtil.fromBundleList(fromBundle, bundles);
    }
}
