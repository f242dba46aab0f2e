package app.share;

import context.Continuation;

import common.CommonUtils;

import functions.SuspendFunction2;

import com.bririren.jaltelor.dialog.ShareGifDialog;

import async.CoroutineScope;

import result.EmptyResult;

import suspend.SuspendLambda;

public final class ShareGifCreateLambda extends SuspendLambda implements SuspendFunction2 {
    public final ShareGifDialog dialog;

    public ShareGifCreateLambda(final ShareGifDialog dialog, final Continuation continuation) {
        // Arity 2, matching the scope and continuation passed to invoke.
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public Continuation create(final Object obj, final Continuation continuation) {
        return new ShareGifCreateLambda(dialog, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        // Each call runs a new instance from create, so per-run state is never reused.
        return ((ShareGifCreateLambda)create((CoroutineScope) obj, (Continuation)obj2)).invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(final Object obj) {
        // generateGif is reached only when this check returns normally.
        CommonUtils.throwOnFailure(obj);
        ShareGifDialog.generateGif(dialog);
        return EmptyResult.INSTANCE;
    }
}
