/*
 * Holds typed references to the views of the activity_main layout so callers reach them without
 * repeated id lookups. inflate builds the view tree from R.layout.activity_main, optionally adds
 * it to a parent, and hands the root to bind. bind looks up 62 ids, one after another, under that
 * root. It stops at the first lookup that yields null and throws a NullPointerException naming
 * that id. Only when every lookup succeeds does it cast the root to LEDDrawerLayout and call the
 * constructor, which stores 53 of the found views plus the root in public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.bririren.jaltelor.R;
import com.bririren.jaltelor.widget.EdgeLightView;
import com.bririren.jaltelor.widget.LEDDrawerLayout;
import com.bririren.jaltelor.widget.JalteLorView;
import com.bririren.widget.roundview.RoundConstraintLayout;
import com.bririren.widget.tabLayout.SegmentTabLayout;

import app.video.ColorUtils;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, whose only required member is getRoot. Every field is public and final
 * and is assigned once in the constructor, so an instance stays tied to the single view tree it
 * was built from and none of its references can be swapped later.
 */
public final class MainBinding implements ViewBinding {

    /**
     * Root of the tree, handed out by getRoot. bind fills it by casting its argument to
     * LEDDrawerLayout, so the root element of activity_main must be that class or a subclass, or
     * bind throws ClassCastException instead of building the binding.
     */
    public final LEDDrawerLayout rootView;

    /**
     * bind looks up this id first, so a layout without it fails at once and the error message
     * names backgroundColorPicker no matter what else is missing.
     */
    public final ImageFilterView backgroundColorPicker;

    /**
     * The binding attaches no adapter or layout manager to this RecyclerView or to any of the
     * other six it holds; it only stores the reference bind found, and list setup is left to the
     * code that uses the binding.
     */
    public final RecyclerView backgroundColorRecycler;

    /**
     * Like every field here, this is non-null only for instances made by bind; the public
     * constructor stores whatever it is given, null included, without any check.
     */
    public final ImageView bgColorUndoView;

    /**
     * Held as a SegmentTabLayout, as are edgeTabLayout, effectTabLayout and fontTabLayout; this is
     * a different class from the Material TabLayout in emojiTabLayout, so the five tab bars do not
     * share one declared type.
     */
    public final SegmentTabLayout bgTabLayout;

    /**
     * Material Slider; the binding sets neither its range nor its value, so both come from the
     * layout XML or from code that runs after binding.
     */
    public final Slider blinkSlider;

    /**
     * bind checks this slider just after bottomLayout, so when both are absent the error names
     * bottomLayout rather than brightnessSlider.
     */
    public final Slider brightnessSlider;

    /**
     * Typed as MaterialButton, so the view under R.id.btnPlay must be that class or a subclass; a
     * plain Button there would make bind throw ClassCastException rather than the missing-view
     * error.
     */
    public final MaterialButton btnPlay;

    /**
     * clearImageView, clearLayout and clearTextView are found by three independent lookups from
     * the root; bind does not check how they nest inside one another.
     */
    public final ImageView clearImageView;

    /**
     * A FrameLayout, looked up between clearImageView and clearTextView; that order matters only
     * for which id the error names when several of the three are missing.
     */
    public final FrameLayout clearLayout;

    /**
     * The last view bind finds before it casts the root to LEDDrawerLayout.
     */
    public final TextView clearTextView;

    /**
     * Same object as rootView: bind passes the root, cast to LEDDrawerLayout, for both constructor
     * parameters, so either field reaches the drawer and they can never point at different views
     * in a bind-made instance.
     */
    public final LEDDrawerLayout ledDrawerLayout;

    /**
     * Picker views are ImageFilterView rather than plain ImageView, so methods specific to
     * ImageFilterView are reachable through these fields without a cast.
     */
    public final ImageFilterView edgeColorPicker;

    /**
     * bind reaches this lookup only after R.id.edgeColorLayout has been found, so that layout must
     * exist for the binding to be built even though no field holds it.
     */
    public final RecyclerView edgeColorRecycler;

    /**
     * The undo views for background, edge and font colours are plain ImageViews, unlike the
     * ImageFilterView pickers looked up just before them.
     */
    public final ImageView edgeColorUndoView;

    /**
     * edgeController is a LinearLayout found by its own lookup from the root; bind does not
     * confirm that it contains the edge sliders or the edge switch.
     */
    public final LinearLayout edgeController;

    /**
     * This EdgeLightView comes from activity_main; ScrollerBinding has a field with the same name
     * and type, bound from a different layout.
     */
    public final EdgeLightView edgeLightView;

    /**
     * edgeRadiusSlider is looked up only after edgeRadiusLayout is found, and edgeSizeSlider only
     * after edgeSizeLayout, so both container ids are required by bind as well.
     */
    public final Slider edgeRadiusSlider;

    /**
     * Like every slider here, it gets no listener, range or value from the binding.
     */
    public final Slider edgeSizeSlider;

    /**
     * MaterialSwitch, as is fullScreenSwitch; the binding leaves their checked state as the layout
     * sets it.
     */
    public final MaterialSwitch edgeSwitch;

    /**
     * Checked right after edgeSwitch and before effectTabLayout, so with several edge views absent
     * the earliest of them in that order is the one reported.
     */
    public final SegmentTabLayout edgeTabLayout;

    /**
     * Another SegmentTabLayout; it is looked up before the emoji views.
     */
    public final SegmentTabLayout effectTabLayout;

    /**
     * emojiRecycler, emojiTabLayout and emojiView are looked up one after another, so when more
     * than one is absent the first of the three is the one named in the error.
     */
    public final RecyclerView emojiRecycler;

    /**
     * The only Material TabLayout in this binding; its tab listener API differs from the
     * SegmentTabLayout fields around it.
     */
    public final TabLayout emojiTabLayout;

    /**
     * Plain ImageView, the last emoji view bind checks.
     */
    public final ImageView emojiView;

    /**
     * fontColorPicker, fontColorRecycler and fontColorUndoView follow the same type pattern and
     * lookup order as the background and edge colour trios: picker, recycler, then undo view.
     */
    public final ImageFilterView fontColorPicker;

    /**
     * Found after fontColorPicker; like the other recyclers it is stored with no adapter set.
     */
    public final RecyclerView fontColorRecycler;

    /**
     * Plain ImageView, matching bgColorUndoView and edgeColorUndoView in type.
     */
    public final ImageView fontColorUndoView;

    /**
     * fontSizeSlider is a Slider with no range or value set by the binding.
     */
    public final Slider fontSizeSlider;

    /**
     * The last of the four SegmentTabLayouts in lookup order.
     */
    public final SegmentTabLayout fontTabLayout;

    /**
     * fontTypeLayout is a ConstraintLayout found after R.id.fontTypeLabelView, which must also be
     * in the layout for bind to succeed.
     */
    public final ConstraintLayout fontTypeLayout;

    /**
     * A TextView, distinct in type from the EditText held in inputTextView.
     */
    public final TextView fontTypeTextView;

    /**
     * Second MaterialSwitch; it is looked up after the font views and before the image effect
     * views.
     */
    public final MaterialSwitch fullScreenSwitch;

    /**
     * imageEffectLayout and videoEffectLayout are LinearLayouts, each looked up together with an
     * ImageFilterView picker and a RecyclerView under matching names.
     */
    public final LinearLayout imageEffectLayout;

    /**
     * ImageFilterView, found after imageEffectLayout.
     */
    public final ImageFilterView imageEffectPicker;

    /**
     * Recycler for the image effect group; no adapter is set by the binding.
     */
    public final RecyclerView imageEffectRecycler;

    /**
     * An ImageFilterView; ScrollerBinding also binds a view named imageEffectView, but from its
     * own layout.
     */
    public final ImageFilterView imageEffectView;

    /**
     * bind finds inputActionLayout before R.id.inputLayout and inputTextView; inputLayout must be
     * present too, though no field holds it.
     */
    public final LinearLayout inputActionLayout;

    /**
     * The binding's only EditText; the binding itself neither reads nor writes its text.
     */
    public final EditText inputTextView;

    /**
     * Held as RoundConstraintLayout rather than a plain ConstraintLayout, so that class's own
     * methods need no cast.
     */
    public final RoundConstraintLayout ledContainer;

    /**
     * Looked up right after ledContainer, so if both are absent the error names ledContainer.
     */
    public final JalteLorView jalteLorView;

    /**
     * Slider found after jalteLorView; the binding gives it no range or value.
     */
    public final Slider ledSizeSlider;

    /**
     * leftToRightView and rightToLeftView are separate ImageViews, with letterRecycler,
     * letterView, menuView, navMain and pauseView looked up between them.
     */
    public final ImageView leftToRightView;

    /**
     * Recycler found right after leftToRightView; no adapter is set here.
     */
    public final RecyclerView letterRecycler;

    /**
     * Plain ImageView, looked up after letterRecycler.
     */
    public final ImageView letterView;

    /**
     * menuView is an ImageFilterView, unlike pauseView and the two direction views, which are
     * plain ImageViews.
     */
    public final ImageFilterView menuView;

    /**
     * Bound from R.id.nav_main, the only looked-up id whose name differs from its field; renaming
     * that id in the layout must be matched in bind, since renaming this field alone changes
     * nothing in the lookup.
     */
    public final NavigationView navMain;

    /**
     * Plain ImageView, looked up after nav_main.
     */
    public final ImageView pauseView;

    /**
     * Found after pauseView and just before R.id.speedLabelView, which bind also requires.
     */
    public final ImageView rightToLeftView;

    /**
     * speedSlider follows R.id.speedLabelView in bind, so the layout needs that label for the
     * binding to be built.
     */
    public final Slider speedSlider;

    /**
     * stylishCloseView is looked up before stylishLayout, so when both are missing the close view
     * is the one named.
     */
    public final ImageFilterView stylishCloseView;

    /**
     * The only RelativeLayout in this binding.
     */
    public final RelativeLayout stylishLayout;

    /**
     * Third-to-last lookup in bind.
     */
    public final LinearLayout videoEffectLayout;

    /**
     * ImageFilterView picker of the video effect group, mirroring imageEffectPicker.
     */
    public final ImageFilterView videoEffectPicker;

    /**
     * videoEffectRecycler is the last of the 62 lookups in bind; the binding is built only once it
     * is found.
     */
    public final RecyclerView videoEffectRecycler;

    /**
     * Stores its arguments as given, with no null or type checks beyond the declared parameter
     * types. bind passes the views positionally, so the parameter order must stay in step with
     * that call; swapping two arguments of the same type, such as two Sliders, would still compile
     * and would bind the wrong views.
     */
    public MainBinding(LEDDrawerLayout rootView,
                       ImageFilterView backgroundColorPicker,
                       RecyclerView backgroundColorRecycler,
                       ImageView bgColorUndoView,
                       SegmentTabLayout bgTabLayout,
                       Slider blinkSlider,
                       Slider brightnessSlider,
                       MaterialButton btnPlay,
                       ImageView clearImageView,
                       FrameLayout clearLayout,
                       TextView clearTextView,
                       LEDDrawerLayout ledDrawerLayout,
                       ImageFilterView edgeColorPicker,
                       RecyclerView edgeColorRecycler,
                       ImageView edgeColorUndoView,
                       LinearLayout edgeController,
                       EdgeLightView edgeLightView,
                       Slider edgeRadiusSlider,
                       Slider edgeSizeSlider,
                       MaterialSwitch edgeSwitch,
                       SegmentTabLayout edgeTabLayout,
                       SegmentTabLayout effectTabLayout,
                       RecyclerView emojiRecycler,
                       TabLayout emojiTabLayout,
                       ImageView emojiView,
                       ImageFilterView fontColorPicker,
                       RecyclerView fontColorRecycler,
                       ImageView fontColorUndoView,
                       Slider fontSizeSlider,
                       SegmentTabLayout fontTabLayout,
                       ConstraintLayout fontTypeLayout,
                       TextView fontTypeTextView,
                       MaterialSwitch fullScreenSwitch,
                       LinearLayout imageEffectLayout,
                       ImageFilterView imageEffectPicker,
                       RecyclerView imageEffectRecycler,
                       ImageFilterView imageEffectView,
                       LinearLayout inputActionLayout,
                       EditText inputTextView,
                       RoundConstraintLayout ledContainer,
                       JalteLorView jalteLorView,
                       Slider ledSizeSlider,
                       ImageView leftToRightView,
                       RecyclerView letterRecycler,
                       ImageView letterView,
                       ImageFilterView menuView,
                       NavigationView navMain,
                       ImageView pauseView,
                       ImageView rightToLeftView,
                       Slider speedSlider,
                       ImageFilterView stylishCloseView,
                       RelativeLayout stylishLayout,
                       LinearLayout videoEffectLayout,
                       ImageFilterView videoEffectPicker,
                       RecyclerView videoEffectRecycler) {
        // rootView and ledDrawerLayout are separate parameters, though bind supplies the same
        // object for both.
        this.rootView = rootView;
        this.backgroundColorPicker = backgroundColorPicker;
        this.backgroundColorRecycler = backgroundColorRecycler;
        this.bgColorUndoView = bgColorUndoView;
        this.bgTabLayout = bgTabLayout;
        this.blinkSlider = blinkSlider;
        this.brightnessSlider = brightnessSlider;
        this.btnPlay = btnPlay;
        this.clearImageView = clearImageView;
        this.clearLayout = clearLayout;
        this.clearTextView = clearTextView;
        this.ledDrawerLayout = ledDrawerLayout;
        this.edgeColorPicker = edgeColorPicker;
        this.edgeColorRecycler = edgeColorRecycler;
        this.edgeColorUndoView = edgeColorUndoView;
        this.edgeController = edgeController;
        this.edgeLightView = edgeLightView;
        this.edgeRadiusSlider = edgeRadiusSlider;
        this.edgeSizeSlider = edgeSizeSlider;
        this.edgeSwitch = edgeSwitch;
        this.edgeTabLayout = edgeTabLayout;
        this.effectTabLayout = effectTabLayout;
        this.emojiRecycler = emojiRecycler;
        this.emojiTabLayout = emojiTabLayout;
        this.emojiView = emojiView;
        this.fontColorPicker = fontColorPicker;
        this.fontColorRecycler = fontColorRecycler;
        this.fontColorUndoView = fontColorUndoView;
        this.fontSizeSlider = fontSizeSlider;
        this.fontTabLayout = fontTabLayout;
        this.fontTypeLayout = fontTypeLayout;
        this.fontTypeTextView = fontTypeTextView;
        this.fullScreenSwitch = fullScreenSwitch;
        this.imageEffectLayout = imageEffectLayout;
        this.imageEffectPicker = imageEffectPicker;
        this.imageEffectRecycler = imageEffectRecycler;
        this.imageEffectView = imageEffectView;
        this.inputActionLayout = inputActionLayout;
        this.inputTextView = inputTextView;
        this.ledContainer = ledContainer;
        this.jalteLorView = jalteLorView;
        this.ledSizeSlider = ledSizeSlider;
        this.leftToRightView = leftToRightView;
        this.letterRecycler = letterRecycler;
        this.letterView = letterView;
        this.menuView = menuView;
        this.navMain = navMain;
        this.pauseView = pauseView;
        this.rightToLeftView = rightToLeftView;
        this.speedSlider = speedSlider;
        this.stylishCloseView = stylishCloseView;
        this.stylishLayout = stylishLayout;
        this.videoEffectLayout = videoEffectLayout;
        this.videoEffectPicker = videoEffectPicker;
        this.videoEffectRecycler = videoEffectRecycler;
    }

    /**
     * Narrows ViewBinding's View return type to LEDDrawerLayout, so callers get drawer methods
     * without a cast; it returns the same object as ledDrawerLayout.
     */
    @Override
    public final LEDDrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so nothing is added to
     * a parent and the caller places the returned root itself.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to generate LayoutParams for the root,
        // so the root's layout_ attributes from XML are not turned into LayoutParams here.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, the addView call on a null
     * parent throws NullPointerException.
     */
    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true, because with true the
        // inflater returns the parent instead of the layout's own root, and bind needs that root.
        // A non-null parent still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the inflated view rather
            // than at parent.
            parent.addView(root);
        }
        // bind runs after any attaching, so if a required view is missing the exception is thrown
        // while the root is already a child of parent.
        return bind(root);
    }

    /**
     * Takes an already inflated root and either returns a fully filled binding or throws; it never
     * returns null. Each lookup result is tested for null before the next lookup, and the success
     * path returns from the innermost block.
     */
    public static MainBinding bind(View rootView) {
        // id is set just before each lookup, so when the chain falls through it still holds the id
        // of the first view that was not found, which the throw at the end uses.
        int id;
        id = R.id.backgroundColorPicker;
        // Each lookup result is assigned to a specific view type without an explicit cast, so a
        // layout view of the wrong class surfaces as ClassCastException at that assignment rather
        // than as the missing-view exception.
        ImageFilterView backgroundColorPicker = ColorUtils.findChildViewById(id, rootView);
        if (backgroundColorPicker != null) {
            id = R.id.backgroundColorRecycler;
            // Each nested if runs the next lookup only on a non-null result, so after the first
            // miss no later id is checked and control drops straight to the throw at the end.
            RecyclerView backgroundColorRecycler = ColorUtils.findChildViewById(id, rootView);
            if (backgroundColorRecycler != null) {
                id = R.id.bgColorUndoView;
                // Example: if the first two lookups succeed and this one yields null, id stays
                // R.id.bgColorUndoView and the exception names it.
                ImageView bgColorUndoView = ColorUtils.findChildViewById(id, rootView);
                if (bgColorUndoView != null) {
                    id = R.id.bgEffectLabelView;
                    // Required: if R.id.bgEffectLabelView is absent from the layout, bind throws
                    // here; the found view goes to a local only.
                    TextView bgEffectLabelView = ColorUtils.findChildViewById(id, rootView);
                    if (bgEffectLabelView != null) {
                        id = R.id.bgLabelView;
                        // Same rule for R.id.bgLabelView: it must be present for the chain to
                        // continue.
                        TextView bgLabelView = ColorUtils.findChildViewById(id, rootView);
                        if (bgLabelView != null) {
                            id = R.id.bgTabLayout;
                            SegmentTabLayout bgTabLayout = ColorUtils.findChildViewById(id, rootView);
                            if (bgTabLayout != null) {
                                id = R.id.blinkSlider;
                                Slider blinkSlider = ColorUtils.findChildViewById(id, rootView);
                                if (blinkSlider != null) {
                                    id = R.id.bottomLayout;
                                    // R.id.bottomLayout is required in the same way, although the
                                    // constructor takes no parameter for it.
                                    LinearLayout bottomLayout = ColorUtils.findChildViewById(id, rootView);
                                    if (bottomLayout != null) {
                                        id = R.id.brightnessSlider;
                                        Slider brightnessSlider = ColorUtils.findChildViewById(id, rootView);
                                        if (brightnessSlider != null) {
                                            id = R.id.btnPlay;
                                            // Its type here must match the MaterialButton field,
                                            // or the assignment throws ClassCastException.
                                            MaterialButton btnPlay = ColorUtils.findChildViewById(id, rootView);
                                            if (btnPlay != null) {
                                                id = R.id.clearImageView;
                                                ImageView clearImageView = ColorUtils.findChildViewById(id, rootView);
                                                if (clearImageView != null) {
                                                    id = R.id.clearLayout;
                                                    FrameLayout clearLayout = ColorUtils.findChildViewById(id, rootView);
                                                    if (clearLayout != null) {
                                                        id = R.id.clearTextView;
                                                        TextView clearTextView = ColorUtils.findChildViewById(id, rootView);
                                                        if (clearTextView != null) {
                                                            // The root is cast here, after thirteen lookups have
                                                            // succeeded, so a root of another class throws
                                                            // ClassCastException only when those thirteen views
                                                            // exist; otherwise the missing-view exception comes
                                                            // first. id is not changed by this step and plays no
                                                            // part in the error message.
                                                            LEDDrawerLayout ledDrawerLayout = (LEDDrawerLayout) rootView;
                                                            id = R.id.edgeColorLayout;
                                                            // R.id.edgeColorLayout must be present for bind to
                                                            // go on to the edge colour views.
                                                            ConstraintLayout edgeColorLayout = ColorUtils.findChildViewById(id, rootView);
                                                            if (edgeColorLayout != null) {
                                                                id = R.id.edgeColorPicker;
                                                                ImageFilterView edgeColorPicker = ColorUtils.findChildViewById(id, rootView);
                                                                if (edgeColorPicker != null) {
                                                                    id = R.id.edgeColorRecycler;
                                                                    RecyclerView edgeColorRecycler = ColorUtils.findChildViewById(id, rootView);
                                                                    if (edgeColorRecycler != null) {
                                                                        id = R.id.edgeColorUndoView;
                                                                        ImageView edgeColorUndoView = ColorUtils.findChildViewById(id, rootView);
                                                                        if (edgeColorUndoView != null) {
                                                                            id = R.id.edgeController;
                                                                            LinearLayout edgeController = ColorUtils.findChildViewById(id, rootView);
                                                                            if (edgeController != null) {
                                                                                id = R.id.edgeLightView;
                                                                                EdgeLightView edgeLightView = ColorUtils.findChildViewById(id, rootView);
                                                                                if (edgeLightView != null) {
                                                                                    id = R.id.edgeRadiusLayout;
                                                                                    // R.id.edgeRadiusLayout is required before
                                                                                    // edgeRadiusSlider is looked up.
                                                                                    ConstraintLayout edgeRadiusLayout = ColorUtils.findChildViewById(id, rootView);
                                                                                    if (edgeRadiusLayout != null) {
                                                                                        id = R.id.edgeRadiusSlider;
                                                                                        Slider edgeRadiusSlider = ColorUtils.findChildViewById(id, rootView);
                                                                                        if (edgeRadiusSlider != null) {
                                                                                            id = R.id.edgeSizeLayout;
                                                                                            // R.id.edgeSizeLayout is required before
                                                                                            // edgeSizeSlider is looked up.
                                                                                            ConstraintLayout edgeSizeLayout = ColorUtils.findChildViewById(id, rootView);
                                                                                            if (edgeSizeLayout != null) {
                                                                                                id = R.id.edgeSizeSlider;
                                                                                                Slider edgeSizeSlider = ColorUtils.findChildViewById(id, rootView);
                                                                                                if (edgeSizeSlider != null) {
                                                                                                    id = R.id.edgeSwitch;
                                                                                                    MaterialSwitch edgeSwitch = ColorUtils.findChildViewById(id, rootView);
                                                                                                    if (edgeSwitch != null) {
                                                                                                        id = R.id.edgeTabLayout;
                                                                                                        SegmentTabLayout edgeTabLayout = ColorUtils.findChildViewById(id, rootView);
                                                                                                        if (edgeTabLayout != null) {
                                                                                                            id = R.id.effectTabLayout;
                                                                                                            SegmentTabLayout effectTabLayout = ColorUtils.findChildViewById(id, rootView);
                                                                                                            if (effectTabLayout != null) {
                                                                                                                id = R.id.emojiRecycler;
                                                                                                                RecyclerView emojiRecycler = ColorUtils.findChildViewById(id, rootView);
                                                                                                                if (emojiRecycler != null) {
                                                                                                                    id = R.id.emojiTabLayout;
                                                                                                                    // The only lookup assigned to the Material TabLayout
                                                                                                                    // type.
                                                                                                                    TabLayout emojiTabLayout = ColorUtils.findChildViewById(id, rootView);
                                                                                                                    if (emojiTabLayout != null) {
                                                                                                                        id = R.id.emojiView;
                                                                                                                        ImageView emojiView = ColorUtils.findChildViewById(id, rootView);
                                                                                                                        if (emojiView != null) {
                                                                                                                            id = R.id.fontColorPicker;
                                                                                                                            ImageFilterView fontColorPicker = ColorUtils.findChildViewById(id, rootView);
                                                                                                                            if (fontColorPicker != null) {
                                                                                                                                id = R.id.fontColorRecycler;
                                                                                                                                RecyclerView fontColorRecycler = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                if (fontColorRecycler != null) {
                                                                                                                                    id = R.id.fontColorUndoView;
                                                                                                                                    ImageView fontColorUndoView = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                    if (fontColorUndoView != null) {
                                                                                                                                        id = R.id.fontSizeSlider;
                                                                                                                                        Slider fontSizeSlider = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                        if (fontSizeSlider != null) {
                                                                                                                                            id = R.id.fontTabLayout;
                                                                                                                                            SegmentTabLayout fontTabLayout = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                            if (fontTabLayout != null) {
                                                                                                                                                id = R.id.fontTypeLabelView;
                                                                                                                                                // R.id.fontTypeLabelView is required here, before
                                                                                                                                                // fontTypeLayout and fontTypeTextView.
                                                                                                                                                TextView fontTypeLabelView = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                if (fontTypeLabelView != null) {
                                                                                                                                                    id = R.id.fontTypeLayout;
                                                                                                                                                    ConstraintLayout fontTypeLayout = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                    if (fontTypeLayout != null) {
                                                                                                                                                        id = R.id.fontTypeTextView;
                                                                                                                                                        TextView fontTypeTextView = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                        if (fontTypeTextView != null) {
                                                                                                                                                            id = R.id.fullScreenSwitch;
                                                                                                                                                            MaterialSwitch fullScreenSwitch = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                            if (fullScreenSwitch != null) {
                                                                                                                                                                id = R.id.imageEffectLayout;
                                                                                                                                                                LinearLayout imageEffectLayout = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                if (imageEffectLayout != null) {
                                                                                                                                                                    id = R.id.imageEffectPicker;
                                                                                                                                                                    ImageFilterView imageEffectPicker = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                    if (imageEffectPicker != null) {
                                                                                                                                                                        id = R.id.imageEffectRecycler;
                                                                                                                                                                        RecyclerView imageEffectRecycler = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                        if (imageEffectRecycler != null) {
                                                                                                                                                                            id = R.id.imageEffectView;
                                                                                                                                                                            ImageFilterView imageEffectView = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                            if (imageEffectView != null) {
                                                                                                                                                                                id = R.id.inputActionLayout;
                                                                                                                                                                                LinearLayout inputActionLayout = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                if (inputActionLayout != null) {
                                                                                                                                                                                    id = R.id.inputLayout;
                                                                                                                                                                                    // R.id.inputLayout must exist for the chain to reach
                                                                                                                                                                                    // inputTextView.
                                                                                                                                                                                    LinearLayout inputLayout = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                    if (inputLayout != null) {
                                                                                                                                                                                        id = R.id.inputTextView;
                                                                                                                                                                                        // The lookup result must be an EditText, or this
                                                                                                                                                                                        // assignment throws ClassCastException.
                                                                                                                                                                                        EditText inputTextView = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                        if (inputTextView != null) {
                                                                                                                                                                                            id = R.id.ledContainer;
                                                                                                                                                                                            RoundConstraintLayout ledContainer = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                            if (ledContainer != null) {
                                                                                                                                                                                                id = R.id.jalteLorView;
                                                                                                                                                                                                // Looked up after ledContainer rather than in name
                                                                                                                                                                                                // order, so the reported id depends on this
                                                                                                                                                                                                // placement.
                                                                                                                                                                                                JalteLorView jalteLorView = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                                if (jalteLorView != null) {
                                                                                                                                                                                                    id = R.id.ledSizeSlider;
                                                                                                                                                                                                    Slider ledSizeSlider = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                                    if (ledSizeSlider != null) {
                                                                                                                                                                                                        id = R.id.leftToRightView;
                                                                                                                                                                                                        ImageView leftToRightView = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                                        if (leftToRightView != null) {
                                                                                                                                                                                                            id = R.id.letterRecycler;
                                                                                                                                                                                                            RecyclerView letterRecycler = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                                            if (letterRecycler != null) {
                                                                                                                                                                                                                id = R.id.letterView;
                                                                                                                                                                                                                ImageView letterView = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                                                if (letterView != null) {
                                                                                                                                                                                                                    id = R.id.menuView;
                                                                                                                                                                                                                    ImageFilterView menuView = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                                                    if (menuView != null) {
                                                                                                                                                                                                                        id = R.id.nav_main;
                                                                                                                                                                                                                        // The id is nav_main while the local and field are
                                                                                                                                                                                                                        // navMain.
                                                                                                                                                                                                                        NavigationView navMain = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                                                        if (navMain != null) {
                                                                                                                                                                                                                            id = R.id.pauseView;
                                                                                                                                                                                                                            ImageView pauseView = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                                                            if (pauseView != null) {
                                                                                                                                                                                                                                id = R.id.rightToLeftView;
                                                                                                                                                                                                                                ImageView rightToLeftView = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                                                                if (rightToLeftView != null) {
                                                                                                                                                                                                                                    id = R.id.speedLabelView;
                                                                                                                                                                                                                                    // R.id.speedLabelView is required for the chain to
                                                                                                                                                                                                                                    // reach speedSlider.
                                                                                                                                                                                                                                    TextView speedLabelView = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                                                                    if (speedLabelView != null) {
                                                                                                                                                                                                                                        id = R.id.speedSlider;
                                                                                                                                                                                                                                        Slider speedSlider = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                                                                        if (speedSlider != null) {
                                                                                                                                                                                                                                            id = R.id.stylishCloseView;
                                                                                                                                                                                                                                            ImageFilterView stylishCloseView = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                                                                            if (stylishCloseView != null) {
                                                                                                                                                                                                                                                id = R.id.stylishLayout;
                                                                                                                                                                                                                                                RelativeLayout stylishLayout = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                                                                                if (stylishLayout != null) {
                                                                                                                                                                                                                                                    id = R.id.videoEffectLayout;
                                                                                                                                                                                                                                                    LinearLayout videoEffectLayout = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                                                                                    if (videoEffectLayout != null) {
                                                                                                                                                                                                                                                        id = R.id.videoEffectPicker;
                                                                                                                                                                                                                                                        ImageFilterView videoEffectPicker = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                                                                                        if (videoEffectPicker != null) {
                                                                                                                                                                                                                                                            id = R.id.videoEffectRecycler;
                                                                                                                                                                                                                                                            // Last lookup; after it succeeds the binding is
                                                                                                                                                                                                                                                            // built and no further check runs.
                                                                                                                                                                                                                                                            RecyclerView videoEffectRecycler = ColorUtils.findChildViewById(id, rootView);
                                                                                                                                                                                                                                                            if (videoEffectRecycler != null) {
                                                                                                                                                                                                                                                                // The root is cast again here rather than reusing
                                                                                                                                                                                                                                                                // ledDrawerLayout; both casts yield the same object.
                                                                                                                                                                                                                                                                // Arguments follow the constructor's parameter
                                                                                                                                                                                                                                                                // order, with ledDrawerLayout in the twelfth slot,
                                                                                                                                                                                                                                                                // and the nine locals found only to confirm presence
                                                                                                                                                                                                                                                                // are not passed.
                                                                                                                                                                                                                                                                return new MainBinding((LEDDrawerLayout) rootView, backgroundColorPicker,
                                                                                                                                                                                                                                                                        backgroundColorRecycler, bgColorUndoView, bgTabLayout,
                                                                                                                                                                                                                                                                        blinkSlider, brightnessSlider, btnPlay, clearImageView,
                                                                                                                                                                                                                                                                        clearLayout, clearTextView, ledDrawerLayout, edgeColorPicker,
                                                                                                                                                                                                                                                                        edgeColorRecycler, edgeColorUndoView, edgeController,
                                                                                                                                                                                                                                                                        edgeLightView, edgeRadiusSlider, edgeSizeSlider,
                                                                                                                                                                                                                                                                        edgeSwitch, edgeTabLayout, effectTabLayout, emojiRecycler,
                                                                                                                                                                                                                                                                        emojiTabLayout, emojiView, fontColorPicker,
                                                                                                                                                                                                                                                                        fontColorRecycler, fontColorUndoView, fontSizeSlider,
                                                                                                                                                                                                                                                                        fontTabLayout, fontTypeLayout, fontTypeTextView,
                                                                                                                                                                                                                                                                        fullScreenSwitch, imageEffectLayout, imageEffectPicker,
                                                                                                                                                                                                                                                                        imageEffectRecycler, imageEffectView, inputActionLayout,
                                                                                                                                                                                                                                                                        inputTextView, ledContainer, jalteLorView, ledSizeSlider,
                                                                                                                                                                                                                                                                        leftToRightView, letterRecycler, letterView, menuView,
                                                                                                                                                                                                                                                                        navMain, pauseView, rightToLeftView, speedSlider,
                                                                                                                                                                                                                                                                        stylishCloseView, stylishLayout, videoEffectLayout,
                                                                                                                                                                                                                                                                        videoEffectPicker, videoEffectRecycler);
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup yielded null, because the success path returns inside the
        // innermost block. getResourceName turns the numeric id into its package-qualified name,
        // for example one ending in id/bgColorUndoView when that view was the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException rather than a custom type, so callers that want to
        // handle a layout mismatch must catch that, and the message carries the resource name
        // instead of the raw id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
