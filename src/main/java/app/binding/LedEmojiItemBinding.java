/*
 * Binds the item_led_emoji layout, a FrameLayout root holding one TextView for the emoji. inflate
 * makes the item detached, adds it to viewGroup only when attachToParent is true, and passes the
 * root to bind, whose single lookup throws NullPointerException with the resource name if
 * emojiView is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.video.ColorUtils;
import com.bririren.jaltelor.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of the item_led_emoji layout. */
public final class LedEmojiItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView emojiView;

    public LedEmojiItemBinding(FrameLayout rootView, TextView emojiView) {
        this.rootView = rootView;
        this.emojiView = emojiView;
    }

    /** Each lookup first stores its ID in id, so the exception names the first view that is missing. */
    public static LedEmojiItemBinding bind(View view) {
        int id = R.id.emojiView;
        // A view with that ID that is not a TextView throws ClassCastException here instead.
        TextView emojiView = (TextView) ColorUtils.findViewById(id, view);
        if (emojiView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast too, so the layout must keep a FrameLayout at its top.
        return new LedEmojiItemBinding((FrameLayout) view, emojiView);
    }

    public static LedEmojiItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_led_emoji, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
