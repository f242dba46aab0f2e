// Stand-in for an operation Google Play services' DeferredLifecycleHelper queues until its delegate
// exists (play-services-base, not in this build): zab runs it on the delegate.
package g8;

public interface DeferredOperation {
    void zab();
}
