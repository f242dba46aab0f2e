package badge

import android.view.View

/**
 * What draws a navigation item's badge: the item view, whose resources size the badge text.
 */
interface BadgeHost {
    /**
     * The badge text is sized from this view's resources, not from a context passed in.
     */
    val view: View
}
