package anim;

/** Gets an AsyncResultTask's value (success listeners) or its exception (failure listeners). */
public interface ResultListener {
    /**
     * One method serves both lists, so a listener must know which list it joined.
     */
    void onResult(Object result);
}
