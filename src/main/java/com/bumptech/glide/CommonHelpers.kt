package com.bumptech.glide

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.widget.EditText
import app.launcher.AppGlobals
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.roundToInt

object CommonHelpers {

    /**
     * Opens the store page of packageName: the market app when one is installed, otherwise the
     * Play web page.
     */
    @JvmStatic
    fun openStorePage(packageName: String) {
        val app = AppGlobals.getApp()
        try {
            // NEW_TASK is needed because this starts from the application context, not from an
            // activity.
            app.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            // Reached only when no app handles the market scheme.
            app.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /** Whether the user can type into editText: any input type but none. */
    @JvmStatic
    fun isEditable(editText: EditText): Boolean = editText.inputType != InputType.TYPE_NULL

    /**
     * createCoroutineUnintercepted of a suspend block with a receiver: the coroutine that runs block
     * on receiver and then resumes completion, not started yet.
     */
    @JvmStatic
    fun createCoroutine(block: Function2<Any?, Any?, Any?>, receiver: Any?, completion: Continuation<Any?>): Continuation<Unit> {
        // Unchecked cast: block must be the function object of a suspend lambda with a receiver.
        // The returned coroutine runs only when resumed.
        @Suppress("UNCHECKED_CAST")
        return (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)
    }

    /** intercepted: continuation as the dispatcher of its context runs it. */
    @JvmStatic
    fun intercepted(continuation: Continuation<Unit>): Continuation<Unit> = continuation.intercepted()

    /** kotlin.math's roundToInt: the nearest Int, halves rounded up. */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
