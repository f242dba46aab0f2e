package mode

import app.ui.drawer.ScrollDirection

/**
 * The main screen's name for the stored scroll direction: its ordinal picks the pause, left-to-right
 * or right-to-left button.
 */
typealias ScrollMode = ScrollDirection
