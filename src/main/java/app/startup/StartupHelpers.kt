package app.startup

import app.video.VideoUtils

/** A failed load, reported through the callback's error hook. */
internal fun VideoUtils.onFailed(throwable: Throwable) {
    onError(throwable)
}

/** Hands first and second, either of which may be null, to the consumer. */
internal fun <T, U> com.google.android.gms.common.util.BiConsumer<T, U>.accept(first: T?, second: U?) {
    // Goes through the Java helper so Kotlin adds no null checks on the nullable values.
    BiConsumers.accept(this, first, second)
}

/** Defers task: it runs once, the first time its value is asked for. */
internal fun VideoUtils.Companion.schedule(task: () -> Any?): Lazy<Any?> = VideoUtils.lazyValue(task)
