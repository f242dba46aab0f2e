package fragments;

/** Runs the fragment transactions committed so far (DispatchRunnable kind 17). */
public interface TransactionManager {
    /** Returns whether any transaction ran; allowStateLoss lets them run after state was saved. */
    boolean executePending(boolean allowStateLoss);
}
