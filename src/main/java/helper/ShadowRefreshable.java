package helper;

/**
 * A themed view: applyTheme() reloads the view's theme-dependent resources (colours, drawables,
 * tints) after the theme or night mode changed. Views with nothing to reload keep the default.
 */
public interface ShadowRefreshable {

    /**
     * Empty by default, so views with nothing theme-dependent need not override it.
     */
    default void applyTheme() {
    }
}
