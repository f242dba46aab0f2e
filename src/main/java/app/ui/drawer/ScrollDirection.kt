package app.ui.drawer

/**
 * How the LED text moves. The names are stored as they are (AppSettings.setScrollDirection) and read
 * back with valueOf; the order is the order of the three scroll buttons.
 */
enum class ScrollDirection {
    /**
     * Renaming a constant breaks names already stored; reordering breaks the button order.
     */
    SCROLL_PAUSE,
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
