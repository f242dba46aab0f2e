/*
 * Runs one of many unrelated deferred actions, picked by the kind given at construction, when
 * posted to a handler or view. The target must match the type that kind's case casts to. The
 * actions cover end-icon clicks, pending live-data delivery, pager and drag-helper state resets,
 * fragment transaction flushes, API client connection steps and config fetch retries. They also
 * include popup animations, task listener notification and an auto-scroll loop that reposts itself
 * each frame. Two constructors fix the kind for one target type, and the general one takes it
 * directly. Any kind above 28 reaches the default branch.
 */
package app.textfield.internal;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelperAccess;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.bumptech.glide.RequestManagerAccess;
import com.google.android.material.bottomsheet.BottomSheetAccess;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.appcompat.view.menu.MenuView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayoutAccess;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.widget.HackyViewPager;
import com.bririren.widget.indexscroll.SeslIndexScrollView;

import anim.AsyncResultTask;
import anim.ResultListener;
import anim.TaskResult;
import callbacks.TaskCallback;
import config.BackoffMetadata;
import config.RealtimeFetcher;
import continuations.FetchContinuation;
import app.support.MultiTypeDelegate;
import androidx.customview.widget.ViewDragHelper;
import effects.CombinedEffect;
import effects.FadeEffect;
import effects.ScaleEffect;
import emoji.EmojiMetadataRepo;
import fragments.DialogHost;
import fragments.PendingOperation;
import fragments.PreferenceRegistry;
import fragments.TransactionManager;
import fragments.TransitionEndAction;
import host.MenuHostActivity;
import installs.InstallationsClient;
import logging.LogHolder;
import logging.WarningLog;
import refs.TrackedReference;
import scroll.AutoScroller;
import scroll.ScrollAnimator;
import media.SideSheetHolder;
import taskutil.CancelCallback;
import transitions.AnimationUtils2;
import transitions.BoundsChange;
import transitions.TransitionGroup;
import updates.DeferredUpdate;
import utils.ColorDrawableFactory;
import work.SerialRunner;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Iterator;

public final class DispatchRunnable implements Runnable {

    public final Object target;
    /**
     * Selects the case in run(); never changes after construction.
     */
    public final int kind;

    /**
     * Binds an index scroll view to case 19.
     */
    public DispatchRunnable(SeslIndexScrollView target, float kind) {
        this.kind = 19;
        this.target = target;
    }

    /**
     * Binds a menu item view to case 21.
     */
    public DispatchRunnable(MenuView.ItemView obj, int i) {
        kind = 21;
        target = obj;
    }

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Clicks the layout's end icon in code, then jumps its drawables to their current
                // state so no state-change animation plays on the icon.
                TextInputLayout t = ((TextInputLayout) target);
                View button = TextInputLayoutAccess.endIconView(t);
                button.performClick();
                button.jumpDrawablesToCurrentState();
                return;
            case 1:
                androidx.lifecycle.PendingValueLiveData holder = (androidx.lifecycle.PendingValueLiveData) target;
                Object pendingValue;
                // Reading the pending value and resetting the slot both happen under holder.dataLock, so
                // each pending value is taken once. Delivery through deliver() happens after the lock is
                // released.
                synchronized (holder.dataLock) {
                    pendingValue = holder.pendingData;
                    holder.pendingData = androidx.lifecycle.PendingValueLiveData.NOT_SET;
                }
                holder.deliver(pendingValue);
                return;
            case 2:
                HackyViewPager pager = (HackyViewPager) target;
                // The pager is set back to SCROLL_STATE_IDLE before populate rebuilds its pages.
                pager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
                pager.populate();
                return;
            case 3:
                // Flushes pending work on the host activity and swallows exactly two failures,
                // each identified by its message: the IllegalStateException raised after state is
                // saved, and a NullPointerException about a missing host handler. Any other
                // exception is rethrown, including those same types with different messages.
                try {
                    MenuHostActivity.dispatchPending((MenuHostActivity) this.target);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;
            case 4:
                EmojiMetadataRepo repo = (EmojiMetadataRepo) target;
                // Blocks on the reference queue and cleans up each reference as it is enqueued.
                // The loop has no exit, so it holds whatever thread runs it for good. An interrupt
                // restores the thread's interrupt flag, and the loop waits again.
                while (true) {
                    try {
                        repo.cleanUp((TrackedReference) ((ReferenceQueue) repo.referenceQueue).remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 5:
                RealtimeFetcher fetcher = (RealtimeFetcher) target;
                // A fetch goes ahead only when retries are allowed and the clock has reached the
                // stored backoff end; before that point scheduleRetry runs instead. For example, a
                // backoff end 30 s away leads to scheduleRetry rather than a request.
                if (fetcher.canRetry()) {
                    BackoffMetadata backoff = fetcher.metadataStore.read();
                    long now = fetcher.clock.currentTimeMillis();
                    if (now >= backoff.backoffEndTime.getTime()) {
                        // The id and token requests start in parallel. The fetch continuation runs
                        // once both complete, whether they succeed or fail, and a second
                        // whenAllComplete waits on that continuation's task before handing it to
                        // TaskCallback. The one-element array holds that task so it can be passed
                        // to both calls.
                        Task[] pending = new Task[1];
                        Task[] tasks = new Task[2];
                        Task idTask = fetcher.installations.requestId();
                        tasks[0] = idTask;
                        InstallationsClient client = fetcher.installations;
                        Task tokenTask = client.requestToken();
                        tasks[1] = tokenTask;
                        pending[0] = Tasks.whenAllComplete(tasks).continueWithTask(fetcher.executor, new FetchContinuation(fetcher, idTask, tokenTask, 1));
                        Tasks.whenAllComplete(pending).continueWith(fetcher.executor, new TaskCallback(5, fetcher, pending[0]));
                        return;
                    }
                    fetcher.scheduleRetry();
                }
                return;
            case 6:
                RequestManagerAccess.addSelfToLifecycle((com.bumptech.glide.RequestManager) target);
                return;
            case 7:
                zaaw connection = (zaaw) target;
                connection.d.cancelAvailabilityErrorNotifications(connection.c);
                return;
            case 8:
                ((zabq) target).f();
                return;
            case 9:
                ((zact) target).i.zae(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
                return;
            case 10:
                com.google.android.gms.common.api.internal.DualConnectionClient apiClient = (com.google.android.gms.common.api.internal.DualConnectionClient) target;
                // finishConnection runs with the lock held, and the finally releases it even if it throws.
                apiClient.lock.lock();
                try {
                    com.google.android.gms.common.api.internal.DualConnectionClient.finishConnection(apiClient);
                } finally {
                    apiClient.lock.unlock();
                }
                return;
            case 11:
                // Slides the popup content back to translationY 0 over 100 ms. This is skipped for
                // position, attach and bubble-attach popups, and for full-screen popups while
                // their content view has transient state.
                BasePopupView basePopupView = (BasePopupView) ((MultiTypeDelegate) target).target;
                if (!(basePopupView instanceof PositionPopupView) && !(basePopupView instanceof AttachPopupView) && !(basePopupView instanceof BubbleAttachPopupView)) {
                    if (!(basePopupView instanceof FullScreenPopupView) || !basePopupView.getPopupContentView().hasTransientState()) {
                        basePopupView.getPopupContentView().animate().translationY(0.0f).setInterpolator(new LinearInterpolator()).setDuration(100).start();
                        return;
                    }
                    return;
                }
                return;
            case 12:
                int popupFlag = PositionPopupView.A;
                PositionPopupView positionPopup = (PositionPopupView) target;
                com.lxj.xpopup.core.PopupInfo popupInfo = positionPopup.popupInfo;
                if (popupInfo != null) {
                    if (!popupInfo.isCenterHorizontal) {
                        throw null;
                    }
                    if (ColorDrawableFactory.isLandscape(positionPopup.getContext())) {
                        ColorDrawableFactory.getScreenSize(positionPopup.getContext());
                        throw null;
                    }
                    ColorDrawableFactory.getScreenSize(positionPopup.getContext());
                    throw null;
                }
                return;
            case 13:
                TransitionEndAction endAction = (TransitionEndAction) target;
                // The view transition is ended on the container before the callback runs, so
                // completion is signalled only after the view has left its transitioning state.
                endAction.container.endViewTransition(endAction.view);
                endAction.callback.onComplete();
                return;
            case 14:
                // Passes the list to PreferenceRegistry.dispatch with action code 4.
                PreferenceRegistry.dispatch(4, (ArrayList) target);
                return;
            case 15:
                DialogHost dialogHost = (DialogHost) target;
                dialogHost.dismissListener.onDismiss(dialogHost.dialog);
                return;
            case 16:
                ((PendingOperation) target).execute();
                return;
            case 17:
                ((TransactionManager) target).executePending(true);
                return;
            case 18:
                // Does nothing until a result is set. A non-null value goes to a copy of the
                // success listeners; otherwise the exception goes to a copy of the failure
                // listeners. Copying lets a listener change the listener lists during its callback
                // without a ConcurrentModificationException, and notification runs under the
                // task's monitor.
                if (((AsyncResultTask) target).result != null) {
                    TaskResult result = ((AsyncResultTask) target).result;
                    Object successValue = result.value;
                    if (successValue != null) {
                        AsyncResultTask task = (AsyncResultTask) target;
                        synchronized (task) {
                            for (ResultListener listener : new ArrayList<ResultListener>(task.successListeners)) {
                                listener.onResult(successValue);
                            }
                        }
                    } else {
                        AsyncResultTask task = (AsyncResultTask) target;
                        Throwable failure = result.exception;
                        synchronized (task) {
                            ArrayList listeners = new ArrayList(task.failureListeners);
                            // With no failure listener, the warning message is added to
                            // WarningLog.loggedWarnings only if it is not already there, so
                            // repeated failures record it once.
                            if (listeners.isEmpty()) {
                                LogHolder logger = LogHolder.instance;
                                String message = "Lottie encountered an error but no failure listener was added:";
                                logger.getClass();
                                if (!WarningLog.loggedWarnings.contains(message)) {
                                    WarningLog.loggedWarnings.add(message);
                                }
                            } else {
                                Iterator iterator = listeners.iterator();
                                while (iterator.hasNext()) {
                                    ((ResultListener) iterator.next()).onResult(failure);
                                }
                            }
                        }
                    }
                }
                return;
            case 19:
                ((SeslIndexScrollView) target).getClass();
                throw null;
            case 20:
                ((DeferredUpdate) target).apply();
                return;
            case 21:
                int[] states = new int[] {android.R.attr.state_checked};
                ((MenuView.ItemView) target).getClass();
                return;
            case 22:
                LoadingPopupView loadingPopupView = (LoadingPopupView) target;
                // Unless loadingPopupView.E is set, a fade from alpha 0.3, a shrinking scale from
                // 0.8 and a bounds change are begun on the popup's container, so the visibility
                // changes below animate. Either way, the loading view and title are hidden and the
                // progress bar is shown.
                if (!loadingPopupView.E) {
                    TransitionGroup transitionGroup = new TransitionGroup();
                    transitionGroup.setDuration(loadingPopupView.getAnimationDuration());
                    FadeEffect fadeEffect = new FadeEffect();
                    fadeEffect.startAlpha = 0.3f;
                    ScaleEffect scaleEffect = new ScaleEffect();
                    scaleEffect.growing = false;
                    scaleEffect.startScale = 0.8f;
                    transitionGroup.addTransition(new CombinedEffect(fadeEffect, scaleEffect));
                    transitionGroup.addTransition(new BoundsChange());
                    AnimationUtils2.begin(LoadingPopupView.containerOf(loadingPopupView), transitionGroup);
                }
                ColorDrawableFactory.setVisible(((LoadingPopupView) target).loadingView, false);
                ColorDrawableFactory.setVisible(((LoadingPopupView) target).progressBar, true);
                ColorDrawableFactory.setVisible(((LoadingPopupView) target).titleView, false);
                return;
            case 23:
                // The listener is read and invoked while holding the callback's lock; a null
                // listener is skipped.
                synchronized (((CancelCallback) target).lock) {
                    OnCanceledListener listener = ((CancelCallback) target).listener;
                    if (listener != null) {
                        listener.onCanceled();
                    }
                }
                return;
            case 24:
                AutoScroller autoScroller = (AutoScroller) target;
                // Each frame: nothing happens once animating is cleared, and the first frame after
                // a reset restarts the ramp clock. Frames continue while shouldAnimate holds and
                // the ramp-down window has not passed; otherwise animating is cleared and the
                // runnable stops reposting itself.
                if (autoScroller.animating) {
                    ScrollAnimator scrollAnimator = autoScroller.scroller;
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollAnimator.startTime = startTime;
                        scrollAnimator.stopTime = -1;
                        scrollAnimator.deltaTime = startTime;
                        scrollAnimator.stopValue = 0.5f;
                    }
                    // A stopTime of 0 or less means no stop has been requested. After a stop,
                    // frames keep running until rampDownDuration ms past stopTime.
                    if ((scrollAnimator.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollAnimator.stopTime + scrollAnimator.rampDownDuration) && autoScroller.shouldAnimate()) {
                        View view = autoScroller.target;
                        // Sends one ACTION_CANCEL to the view so it drops its current
                        // touch gesture before auto-scrolling takes over. The event is recycled
                        // right after.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // deltaTime holds the previous frame's time; 0 means the ramp was never
                        // started, and that case throws.
                        if (scrollAnimator.deltaTime != 0) {
                            long currentTime = AnimationUtils.currentAnimationTimeMillis();
                            float rampValue = scrollAnimator.getValueAt(currentTime);
                            long elapsed = currentTime - scrollAnimator.deltaTime;
                            scrollAnimator.deltaTime = currentTime;
                            // The scroll distance is 4r(1 - r) times elapsed ms times deltaY,
                            // which peaks at 1 when r is 0.5. For example, r 0.5, 16 ms and deltaY
                            // 2 scroll 32 pixels, while r 0.25 gives a factor of 0.75, or 24
                            // pixels. The int cast truncates toward zero.
                            autoScroller.listView.scrollListBy((int) (((((-4.0f * rampValue) * rampValue) + (4.0f * rampValue)) * elapsed * scrollAnimator.deltaY) + 0.0f));
                            // Reposts this same runnable for the next animation frame, which keeps
                            // the loop going.
                            ViewCompat.postOnAnimation(view, this);
                            return;
                        }
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
            case 25:
                // Returns the drag helper to STATE_IDLE.
                ViewDragHelperAccess.setDragState((ViewDragHelper) target, ViewDragHelper.STATE_IDLE);
                return;
            case 26:
                ((SerialRunner) target).runNext();
                return;
            case 27:
                ((SerialRunner) target).runNext();
                return;
            case 28:
                SideSheetHolder sideSheetHolder = (SideSheetHolder) target;
                // released is cleared first. While the drag helper is still settling, the callback
                // is posted again. Once settling is done, the saved state is applied only when the
                // behavior's state is STATE_SETTLING.
                sideSheetHolder.released = false;
                ViewDragHelper dragHelper = BottomSheetAccess.viewDragHelper((BottomSheetBehavior<?>) sideSheetHolder.queueOrBehavior);
                if (dragHelper == null || !dragHelper.continueSettling(true)) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sideSheetHolder.queueOrBehavior;
                    if (BottomSheetAccess.state(bottomSheetBehavior) == BottomSheetBehavior.STATE_SETTLING) {
                        BottomSheetAccess.setStateInternal(bottomSheetBehavior, sideSheetHolder.state);
                        return;
                    }
                    return;
                }
                sideSheetHolder.postCallback(sideSheetHolder.state);
                return;
            default:
                ((ThreadLocal) ((EmojiMetadataRepo) target).threadFlag).set(Boolean.TRUE);
                return;
        }
    }
}
