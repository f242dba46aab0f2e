package effects;

import com.google.android.material.transition.FadeProvider;

/**
 * The fade of a CombinedEffect: an appearing view fades in over the first startAlpha (0..1) of the
 * transition, a disappearing one fades out (Material's FadeProvider).
 */
public final class FadeEffect {
    public float startAlpha = 1f;

    FadeProvider provider() {
        FadeProvider provider = new FadeProvider();
        // At 0.3 the appearing view is fully opaque after 30% of the transition.
        provider.setIncomingEndThreshold(startAlpha);
        return provider;
    }
}
