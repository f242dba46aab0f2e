package com.google.android.gms.tasks;

/**
 * Cancels the task of a TaskCompletionSource, as the source's own cancellation-token listener
 * does; the task's cancel is package-private in play-services-tasks.
 */
public final class TaskCompletionSourceAccess {

    private TaskCompletionSourceAccess() {
    }

    /** Marks the source's task cancelled; false when the task was already complete. */
    public static boolean trySetCanceled(TaskCompletionSource<?> source) {
        // The cast throws ClassCastException when the source's task is not a zzw.
        return ((zzw<?>) source.getTask()).zzc();
    }
}
