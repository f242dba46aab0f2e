/*
 * Suspend lambda that, inside a coroutine scope, calls generateGif on the dialog it captured and
 * completes with Unit. invoke first builds a fresh instance bound to the given continuation
 * through create, then starts it at once, so each launch runs on its own object.
 */
package app.share;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import com.bririren.jaltelor.dialog.ShareGifDialog;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShareGifCreateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareGifDialog dialog;

    public ShareGifCreateLambda(final ShareGifDialog dialog, final Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public Continuation create(final Object obj, final Continuation continuation) {
        return new ShareGifCreateLambda(dialog, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation; other types
        // fail with ClassCastException.
        return ((ShareGifCreateLambda)create((CoroutineScope) obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(final Object obj) {
        // Rethrows when resumed with a failure result, so generateGif runs only on a successful
        // start.
        ResultKt.throwOnFailure(obj);
        dialog.generateGif();
        return Unit.INSTANCE;
    }
}
