package actionbar

import android.view.View

/**
 * The action bar whose container view hides and shows with an animation (appcompat's
 * WindowDecorActionBar keeps that view package-private): container is the bar's container view.
 */
class ActionBarController(@JvmField val container: View)
