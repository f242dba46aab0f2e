package androidx.appcompat.widget

/** A widget's action callback. */
interface WidgetCallback {
    /**
     * Takes nothing, so the callback must capture whatever it needs.
     */
    fun onAction()
}
