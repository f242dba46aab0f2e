package app.coroutine;

/**
 * Owner of the suspend function whose state ResumeContinuation keeps; process resumes the
 * function with that state and returns its result or the suspended marker.
 */
public interface SuspendOwner {
   /**
    * Called on each resume; the continuation carries the function's state between calls.
    */
   Object process(ResumeContinuation continuation);
}
