// Stand-in for an operation Google Play services' DeferredLifecycleHelper queues until its delegate
// exists (play-services-base, not in this build; R8 named it g8.f_2): zab runs it on the delegate.
package g8;

public interface f_2 {
    void zab();
}
