package app.share;

import context.Continuation;

import common.CommonUtils;

import functions.SuspendFunction2;

import com.bririren.jaltelor.dialog.ShareGifDialog;

import async.CoroutineScope;

import result.EmptyResult;

import suspend.SuspendLambda;

public final class ShareGifSuspendLambda extends SuspendLambda implements SuspendFunction2 {
    public final ShareGifDialog dialog;

    public ShareGifSuspendLambda(final ShareGifDialog dialog, final Continuation continuation) {
        // Arity 2: a scope and a continuation.
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public Continuation create(final Object obj, final Continuation continuation) {
        return new ShareGifSuspendLambda(dialog, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        // Each call builds a fresh instance through create, then starts it with the empty result
        // as the resume value.
        return ((ShareGifSuspendLambda)create((CoroutineScope) obj, (Continuation)obj2)).invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(final Object obj) {
        // Checks the resume value first. generateGif runs only if this call returns normally.
        CommonUtils.throwOnFailure(obj);
        ShareGifDialog.generateGif(dialog);
        return EmptyResult.INSTANCE;
    }
}
