package effects;

import com.google.android.material.transition.ScaleProvider;

/**
 * The scale of a CombinedEffect: an appearing view grows from startScale to full size; a
 * disappearing one is scaled too only when growing is set (Material's ScaleProvider).
 */
public final class ScaleEffect {
    public boolean growing = true;
    public float startScale = 0.8f;

    ScaleProvider provider() {
        ScaleProvider provider = new ScaleProvider();
        // When growing is false, the disappearing view gets no scale animator.
        provider.setScaleOnDisappear(growing);
        // The default 0.8 starts the appearing view at 80% of its size.
        provider.setIncomingStartScale(startScale);
        return provider;
    }
}
