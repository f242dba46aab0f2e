package host;

import android.app.Activity;

/**
 * An activity whose back press falls through to the platform's handling: pop the fragment back
 * stack, else finish (DispatchRunnable kind 3).
 */
public class MenuHostActivity extends Activity {
    /** Runs the platform's back handling for activity. */
    public static void dispatchPending(MenuHostActivity activity) {
        // A subclass that overrides onBackPressed changes what this does.
        activity.onBackPressed();
    }
}
