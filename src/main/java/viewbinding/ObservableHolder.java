package viewbinding;

import android.view.View;

/** A view binding: holds the views of one inflated layout and hands out its root. */
public interface ObservableHolder {
    View getRoot();
}
