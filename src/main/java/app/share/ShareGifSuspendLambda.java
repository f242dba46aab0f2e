/*
 * Coroutine body that calls generateGif on its captured dialog and returns Unit. Each call to
 * invoke goes through create to get a new instance tied to the passed continuation and runs it
 * immediately, so no state is shared between launches.
 */
package app.share;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import com.bririren.jaltelor.dialog.ShareGifDialog;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShareGifSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareGifDialog dialog;

    public ShareGifSuspendLambda(final ShareGifDialog dialog, final Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public Continuation create(final Object obj, final Continuation continuation) {
        return new ShareGifSuspendLambda(dialog, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        // Casts its arguments to CoroutineScope and Continuation; any other type throws
        // ClassCastException.
        return ((ShareGifSuspendLambda)create((CoroutineScope) obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(final Object obj) {
        // A failure result is rethrown here, before generateGif can run.
        ResultKt.throwOnFailure(obj);
        dialog.generateGif();
        return Unit.INSTANCE;
    }
}
