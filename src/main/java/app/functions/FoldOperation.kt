package app.functions

/**
 * One step of a fold: combines the value gathered so far with the next element.
 */
interface FoldOperation {
    /**
     * acc is the result of the previous step; the return value becomes the next acc.
     */
    fun combine(acc: Any?, element: Any?): Any?
}
