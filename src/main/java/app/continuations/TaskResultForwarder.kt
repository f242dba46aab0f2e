package app.continuations

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Passes a finished task's outcome to completion: its result, or its exception. Kind 2 is the one the
 * code builds.
 */
class TaskResultForwarder(@JvmField val kind: Int, private val completion: TaskCompletionSource<Any?>) :
    Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            completion.setResult(task.result)
        } else {
            // A failed task may have no exception, for example when it was canceled; completion
            // still fails, with IllegalStateException.
            completion.setException(task.exception ?: IllegalStateException("Task failed without an exception"))
        }
        return null
    }
}
