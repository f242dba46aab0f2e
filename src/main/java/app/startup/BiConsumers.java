package app.startup;

import com.google.android.gms.common.util.BiConsumer;

/**
 * Calls a gms BiConsumer from Kotlin with values that may be null: its parameters are marked
 * non-null, but listeners are handed whatever key and values the caller has, as Java code does.
 */
final class BiConsumers {
    private BiConsumers() {
    }

    static <T, U> void accept(BiConsumer<T, U> consumer, T first, U second) {
        // Written in Java so Kotlin inserts no null checks on first or second before the call.
        consumer.accept(first, second);
    }
}
