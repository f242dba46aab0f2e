package anim;

/** The outcome of an AsyncResultTask: a value, or the exception that stopped it. */
public final class TaskResult {
    public final Object value;
    public final Throwable exception;

    /**
     * A null exception marks success, even when value is null.
     */
    public TaskResult(Object value) {
        this.value = value;
        this.exception = null;
    }

    public TaskResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
