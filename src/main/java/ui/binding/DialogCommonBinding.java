/*
 * Binds the root and six children of the dialog_common layout: divider, bottom action row,
 * message, negative and positive text views, and title. inflate creates the layout unattached,
 * adds it to parent when asked, then hands the root to bind. bind fetches the children in a fixed
 * order and throws with the name of the first id it cannot find. getRoot returns the stored
 * ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.video.ColorUtils;
import com.bririren.common.R;
import androidx.viewbinding.ViewBinding;

public final class DialogCommonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View divider;

  public final LinearLayout bottomAction;

  public final TextView message;

  public final TextView negative;

  public final TextView positive;

  public final TextView title;

  public DialogCommonBinding(ConstraintLayout rootView, View divider,
      LinearLayout bottomAction, TextView message, TextView negative, TextView positive,
      TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.bottomAction = bottomAction;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCommonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach false so bind receives the root itself. Because addView
    // is then called on parent, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCommonBinding bind(View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id pointing at the first missing
    // view. Lookups stop at the first absence: a layout without both tv_message and tv_title
    // reports only tv_message.
    missingId: {
      id = R.id.action_divider;
      View divider = ColorUtils.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.bottom_action;
      LinearLayout bottomAction = (LinearLayout) ColorUtils.findChildViewById(id, rootView);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView message = (TextView) ColorUtils.findChildViewById(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView negative = (TextView) ColorUtils.findChildViewById(id, rootView);
      if (negative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView positive = (TextView) ColorUtils.findChildViewById(id, rootView);
      if (positive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) ColorUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. All six children were found
      // non-null before this point.
      return new DialogCommonBinding((ConstraintLayout) rootView, divider, bottomAction, message,
          negative, positive, title);
    }
    // The resource name is used so the exception names the view, for example the tv_title entry,
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
