package transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility
import com.google.android.material.transition.VisibilityAnimatorProvider

/**
 * A visibility transition that plays two animator providers together, for example a fade and a
 * scale, on views that appear or disappear.
 */
class FadeScaleTransition(
    private val primary: VisibilityAnimatorProvider,
    private val secondary: VisibilityAnimatorProvider,
) : Visibility() {

    /**
     * Both providers animate the same view; either may give null and is then left out.
     */
    override fun onAppear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator =
        together(primary.createAppear(sceneRoot, view), secondary.createAppear(sceneRoot, view))

    override fun onDisappear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator =
        together(primary.createDisappear(sceneRoot, view), secondary.createDisappear(sceneRoot, view))

    /**
     * Nulls are dropped; when both are null the set has no children and ends at once.
     */
    private fun together(vararg animators: Animator?): Animator =
        AnimatorSet().apply { playTogether(animators.filterNotNull()) }
}
