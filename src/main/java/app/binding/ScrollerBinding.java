/*
 * Binds the activity_led_scroller layout the same way MainBinding binds activity_main: inflate
 * builds the tree without attaching, optionally adds it to a parent, and hands the root to bind.
 * bind looks up five required views in a fixed order, and the first lookup that yields null ends
 * the chain with a NullPointerException naming that id. Otherwise the root, cast to
 * ConstraintLayout, and the five views are stored in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.bririren.jaltelor.R;
import com.bririren.jaltelor.widget.EdgeLightView;
import com.bririren.jaltelor.widget.JalteLorView;

import app.video.ColorUtils;
import androidx.viewbinding.ViewBinding;

public final class ScrollerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageFilterView closeView;

    public final EdgeLightView edgeLightView;

    public final ImageFilterView imageEffectView;

    public final JalteLorView jalteLorView;

    /**
     * This is the ExoMedia VideoView, not android.widget.VideoView; the import decides which class
     * the lookup result is assigned to.
     */
    public final VideoView videoView;

    public ScrollerBinding(ConstraintLayout rootView,
                           ImageFilterView closeView,
                           EdgeLightView edgeLightView,
                           ImageFilterView imageEffectView,
                           JalteLorView jalteLorView,
                           VideoView videoView) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.edgeLightView = edgeLightView;
        this.imageEffectView = imageEffectView;
        this.jalteLorView = jalteLorView;
        this.videoView = videoView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ScrollerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects, not
        // the parent.
        View root = inflater.inflate(R.layout.activity_led_scroller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollerBinding bind(View rootView) {
        int id;
        id = R.id.closeView;
        ImageFilterView closeView = ColorUtils.findChildViewById(id, rootView);
        if (closeView != null) {
            id = R.id.edgeLightView;
            EdgeLightView edgeLightView = ColorUtils.findChildViewById(id, rootView);
            if (edgeLightView != null) {
                id = R.id.imageEffectView;
                ImageFilterView imageEffectView = ColorUtils.findChildViewById(id, rootView);
                if (imageEffectView != null) {
                    id = R.id.jalteLorView;
                    JalteLorView jalteLorView = ColorUtils.findChildViewById(id, rootView);
                    if (jalteLorView != null) {
                        id = R.id.videoView;
                        VideoView videoView = ColorUtils.findChildViewById(id, rootView);
                        if (videoView != null) {
                            // The root is cast only after all five lookups succeed, so a root of
                            // another class throws ClassCastException here rather than earlier.
                            return new ScrollerBinding((ConstraintLayout) rootView, closeView, edgeLightView,
                                    imageEffectView, jalteLorView, videoView);
                        }
                    }
                }
            }
        }
        // id names the first of the five views that was missing, for example R.id.edgeLightView
        // when closeView was found but the edge light view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
