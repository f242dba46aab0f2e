// Stand-in for AndroidX View Binding's ViewBinding (androidx.databinding:viewbinding, not served here).
package androidx.viewbinding;

import android.view.View;

/** A view binding: holds the views of one inflated layout and hands out its root. */
public interface ViewBinding {
    View getRoot();
}
