package com.bririren.theme;

/**
 * The theme library's resource IDs, one nested class per resource type.
 */
public final class R {
  /**
   * Attribute IDs for this theme library. The fields are not final, so they are not compile-time
   * constants and cannot be used as switch case labels; read them at run time. The values reappear
   * as entries of the arrays in R$styleable, so an ID changed here must also change there.
   */
  public static final class attr {
    public static int actionOverflowMenuIcon = 2130968611;
    
    /**
     * backgroundTint and backgroundTintMode are consecutive IDs; the same pair opens most arrays in
     * R$styleable.
     */
    public static int backgroundTint = 2130968663;
    
    public static int backgroundTintMode = 2130968664;
    
    public static int collapsedTitleTextAppearance = 2130969094;
    
    public static int collapsedTitleTextColor = 2130969095;
    
    public static int compoundButtonTint = 2130969167;
    
    public static int compoundButtonTintMode = 2130969168;
    
    public static int drawableBottomCompat = 2130969262;
    
    public static int drawableBottomTint = 2130969263;
    
    public static int drawableBottomTintMode = 2130969264;
    
    public static int drawableLeftTint = 2130969267;
    
    public static int drawableLeftTintMode = 2130969268;
    
    public static int drawableRightCompat = 2130969269;
    
    public static int drawableRightTint = 2130969270;
    
    public static int drawableRightTintMode = 2130969271;
    
    public static int drawableStartCompat = 2130969273;
    
    public static int drawableTopCompat = 2130969276;
    
    public static int drawableTopTint = 2130969277;
    
    public static int drawableTopTintMode = 2130969278;
    
    public static int expandedTitleTextAppearance = 2130969328;
    
    public static int expandedTitleTextColor = 2130969329;
    
    public static int foregroundTint = 2130969404;
    
    public static int foregroundTintMode = 2130969405;
    
    public static int icon = 2130969465;
    
    public static int iconTint = 2130969471;
    
    public static int iconTintMode = 2130969472;
    
    public static int imageTint = 2130969482;
    
    public static int imageTintMode = 2130969483;
    
    public static int navigationIcon = 2130969829;
    
    public static int progressIndeterminateTint = 2130969943;
    
    public static int progressTint = 2130969944;
    
    public static int srcCompat = 2130970232;
    
    public static int subtitleTextColor = 2130970266;
    
    public static int tabBackground = 2130970276;
    
    public static int tabIndicator = 2130970281;
    
    public static int tabIndicatorColor = 2130970284;
    
    public static int tabSelectedTextColor = 2130970300;
    
    public static int tabTextColor = 2130970303;
    
    public static int textColor = 2130970353;
    
    public static int themeColorSecondary = 2130970383;
    
    public static int thumbTint = 2130970396;
    
    public static int thumbTintMode = 2130970397;
    
    public static int titleTextColor = 2130970425;
    
    public static int track = 2130970492;
    
    public static int trackTint = 2130970504;
    
    public static int trackTintMode = 2130970505;
    
    /**
     * Holds only static IDs and is never instantiated.
     */
    private attr() {}
  }

  /**
   * Drawable ID. It is not final, so use it only as a run-time value, not as a constant expression.
   */
  public static final class drawable {
    public static int ic_action_adjust = 2131230896;
    
    /**
     * Holds only static IDs and is never instantiated.
     */
    private drawable() {}
  }

  /**
   * View ID values. They are not final, so they cannot serve as switch case labels.
   */
  public static final class id {
    public static int body = 2131361926;
    
    public static int message = 2131362248;
    
    public static int multiply = 2131362282;
    
    public static int progress = 2131362358;
    
    public static int progress_number = 2131362362;
    
    public static int progress_percent = 2131362363;
    
    public static int screen = 2131362410;
    
    public static int src_atop = 2131362476;
    
    public static int src_in = 2131362477;
    
    public static int src_over = 2131362478;
    
    /**
     * Holds only static IDs and is never instantiated.
     */
    private id() {}
  }

  /**
   * Layout IDs, for example for inflating the progress dialogs.
   */
  public static final class layout {
    public static int dialog_alert_progress = 2131558468;
    
    public static int dialog_progress = 2131558475;
    
    /**
     * Holds only static IDs and is never instantiated.
     */
    private layout() {}
  }

  /**
   * Each int[] below lists attribute IDs for one styleable. Each matching int field is a position in
   * that array, used to index the TypedArray that Android's obtainStyledAttributes returns. Index
   * and array must stay in step: ThemeButton_backgroundTint = 0 reads ThemeButton[0].
   */
  public static final class styleable {
    /**
     * An index names the same attribute in every group, but its value is per group. backgroundTint
     * is 0 in ThemeView and 1 in ThemeLinearLayout and ThemeViewBackgroundHelper, so always use the
     * index for the array that was passed.
     */
    public static int ThemeAppBarLayout_backgroundTint = 0;
    
    public static int ThemeAppBarLayout_backgroundTintMode = 1;
    
    public static int ThemeAutoCompleteTextView_backgroundTint = 0;
    
    public static int ThemeAutoCompleteTextView_backgroundTintMode = 1;
    
    public static int ThemeAutoCompleteTextView_drawableBottomTint = 2;
    
    public static int ThemeAutoCompleteTextView_drawableBottomTintMode = 3;
    
    public static int ThemeAutoCompleteTextView_drawableLeftTint = 4;
    
    public static int ThemeAutoCompleteTextView_drawableLeftTintMode = 5;
    
    public static int ThemeAutoCompleteTextView_drawableRightTint = 6;
    
    public static int ThemeAutoCompleteTextView_drawableRightTintMode = 7;
    
    public static int ThemeAutoCompleteTextView_drawableTopTint = 8;
    
    public static int ThemeAutoCompleteTextView_drawableTopTintMode = 9;
    
    public static int ThemeButton_backgroundTint = 0;
    
    public static int ThemeButton_backgroundTintMode = 1;
    
    public static int ThemeCheckBox_backgroundTint = 0;
    
    public static int ThemeCheckBox_backgroundTintMode = 1;
    
    public static int ThemeCheckBox_compoundButtonTint = 2;
    
    public static int ThemeCheckBox_compoundButtonTintMode = 3;
    
    public static int ThemeCheckedTextView_drawableLeftTint = 0;
    
    public static int ThemeCollapsingToolbarLayout_collapsedTitleTextAppearance = 0;
    
    public static int ThemeCollapsingToolbarLayout_collapsedTitleTextColor = 1;
    
    public static int ThemeCollapsingToolbarLayout_expandedTitleTextAppearance = 2;
    
    public static int ThemeCollapsingToolbarLayout_expandedTitleTextColor = 3;
    
    /**
     * Groups named Helper start with an android-prefixed entry at index 0, because the smaller
     * framework IDs sort before this library's IDs.
     */
    public static int ThemeCompoundButtonHelper_android_button = 0;
    
    public static int ThemeCompoundButtonHelper_compoundButtonTint = 1;
    
    public static int ThemeCompoundButtonHelper_compoundButtonTintMode = 2;
    
    /**
     * Indices follow the ascending order of the IDs, not the order of the names. In this group
     * drawableTop is 0, drawableBottom 1, drawableLeft 2 and drawableRight 3.
     */
    public static int ThemeCompoundDrawableHelper_android_drawableBottom = 1;
    
    public static int ThemeCompoundDrawableHelper_android_drawableLeft = 2;
    
    public static int ThemeCompoundDrawableHelper_android_drawableRight = 3;
    
    /**
     * Top comes first at 0 because its framework ID is the smallest of the four.
     */
    public static int ThemeCompoundDrawableHelper_android_drawableTop = 0;
    
    /**
     * Positions 4 to 15 repeat the R$attr values in ascending order, starting with
     * drawableBottomCompat at 2130969262.
     */
    public static int ThemeCompoundDrawableHelper_drawableBottomCompat = 4;
    
    public static int ThemeCompoundDrawableHelper_drawableBottomTint = 5;
    
    public static int ThemeCompoundDrawableHelper_drawableBottomTintMode = 6;
    
    public static int ThemeCompoundDrawableHelper_drawableLeftTint = 7;
    
    public static int ThemeCompoundDrawableHelper_drawableLeftTintMode = 8;
    
    public static int ThemeCompoundDrawableHelper_drawableRightCompat = 9;
    
    public static int ThemeCompoundDrawableHelper_drawableRightTint = 10;
    
    public static int ThemeCompoundDrawableHelper_drawableRightTintMode = 11;
    
    public static int ThemeCompoundDrawableHelper_drawableStartCompat = 12;
    
    public static int ThemeCompoundDrawableHelper_drawableTopCompat = 13;
    
    public static int ThemeCompoundDrawableHelper_drawableTopTint = 14;
    
    public static int ThemeCompoundDrawableHelper_drawableTopTintMode = 15;
    
    public static int ThemeEditText_backgroundTint = 0;
    
    public static int ThemeEditText_backgroundTintMode = 1;
    
    public static int ThemeEditText_drawableBottomTint = 2;
    
    public static int ThemeEditText_drawableBottomTintMode = 3;
    
    public static int ThemeEditText_drawableLeftTint = 4;
    
    public static int ThemeEditText_drawableLeftTintMode = 5;
    
    public static int ThemeEditText_drawableRightTint = 6;
    
    public static int ThemeEditText_drawableRightTintMode = 7;
    
    public static int ThemeEditText_drawableTopTint = 8;
    
    public static int ThemeEditText_drawableTopTintMode = 9;
    
    public static int ThemeFrameLayout_backgroundTint = 0;
    
    public static int ThemeFrameLayout_backgroundTintMode = 1;
    
    public static int ThemeFrameLayout_foregroundTint = 2;
    
    public static int ThemeFrameLayout_foregroundTintMode = 3;
    
    public static int ThemeGridLayout_backgroundTint = 0;
    
    public static int ThemeGridLayout_backgroundTintMode = 1;
    
    /**
     * A Helper group can include srcCompat (index 3) next to the framework src, so both can be read
     * from one TypedArray.
     */
    public static int ThemeImageHelper_android_src = 0;
    
    public static int ThemeImageHelper_imageTint = 1;
    
    public static int ThemeImageHelper_imageTintMode = 2;
    
    public static int ThemeImageHelper_srcCompat = 3;
    
    public static int ThemeImageView_backgroundTint = 0;
    
    public static int ThemeImageView_backgroundTintMode = 1;
    
    public static int ThemeImageView_imageTint = 2;
    
    public static int ThemeImageView_imageTintMode = 3;
    
    public static int ThemeImageView_srcCompat = 4;
    
    /**
     * The framework divider attribute takes index 0 and pushes backgroundTint to 1.
     */
    public static int ThemeLinearLayout_android_divider = 0;
    
    public static int ThemeLinearLayout_backgroundTint = 1;
    
    public static int ThemeLinearLayout_backgroundTintMode = 2;
    
    public static int ThemeMaterialButtonHelper_backgroundTint = 0;
    
    public static int ThemeMaterialButtonHelper_textColor = 1;
    
    public static int ThemeMaterialButton_icon = 0;
    
    public static int ThemeMaterialButton_iconTint = 1;
    
    public static int ThemeMaterialButton_iconTintMode = 2;
    
    /**
     * ThemeProgressBarHelper and ThemeProgressBar hold the same IDs in the same order, so their
     * indices agree. They are still separate arrays.
     */
    public static int ThemeProgressBarHelper_progressIndeterminateTint = 0;
    
    public static int ThemeProgressBarHelper_progressTint = 1;
    
    public static int ThemeProgressBar_progressIndeterminateTint = 0;
    
    public static int ThemeProgressBar_progressTint = 1;
    
    public static int ThemeRadioButton_backgroundTint = 0;
    
    public static int ThemeRadioButton_backgroundTintMode = 1;
    
    public static int ThemeRadioButton_compoundButtonTint = 2;
    
    public static int ThemeRadioButton_compoundButtonTintMode = 3;
    
    public static int ThemeRelativeLayout_backgroundTint = 0;
    
    public static int ThemeRelativeLayout_backgroundTintMode = 1;
    
    public static int ThemeSwitchThumb_android_thumb = 0;
    
    public static int ThemeSwitchThumb_thumbTint = 1;
    
    public static int ThemeSwitchThumb_thumbTintMode = 2;
    
    public static int ThemeSwitchTrack_track = 0;
    
    public static int ThemeSwitchTrack_trackTint = 1;
    
    public static int ThemeSwitchTrack_trackTintMode = 2;
    
    public static int ThemeTabLayoutHelper_tabBackground = 0;
    
    public static int ThemeTabLayoutHelper_tabIndicator = 1;
    
    public static int ThemeTabLayoutHelper_tabIndicatorColor = 2;
    
    public static int ThemeTabLayoutHelper_tabSelectedTextColor = 3;
    
    public static int ThemeTabLayoutHelper_tabTextColor = 4;
    
    public static int ThemeTextHelper_android_textAppearance = 0;
    
    public static int ThemeTextHelper_android_textColor = 1;
    
    public static int ThemeTextHelper_android_textColorHint = 2;
    
    public static int ThemeTextHelper_android_textColorLink = 3;
    
    public static int ThemeTextView_backgroundTint = 0;
    
    public static int ThemeTextView_backgroundTintMode = 1;
    
    public static int ThemeTextView_drawableBottomTint = 2;
    
    public static int ThemeTextView_drawableBottomTintMode = 3;
    
    public static int ThemeTextView_drawableLeftTint = 4;
    
    public static int ThemeTextView_drawableLeftTintMode = 5;
    
    public static int ThemeTextView_drawableRightTint = 6;
    
    public static int ThemeTextView_drawableRightTintMode = 7;
    
    public static int ThemeTextView_drawableTopTint = 8;
    
    public static int ThemeTextView_drawableTopTintMode = 9;
    
    public static int ThemeToolbar_actionOverflowMenuIcon = 0;
    
    public static int ThemeToolbar_navigationIcon = 1;
    
    public static int ThemeToolbar_subtitleTextColor = 2;
    
    public static int ThemeToolbar_titleTextColor = 3;
    
    public static int ThemeView_backgroundTint = 0;
    
    public static int ThemeView_backgroundTintMode = 1;
    
    public static int ThemeViewBackgroundHelper_android_background = 0;
    
    public static int ThemeViewBackgroundHelper_backgroundTint = 1;
    
    public static int ThemeViewBackgroundHelper_backgroundTintMode = 2;
    
    public static int ThemeViewForegroundHelper_android_foreground = 0;
    
    public static int ThemeViewForegroundHelper_foregroundTint = 1;
    
    public static int ThemeViewForegroundHelper_foregroundTintMode = 2;
    
    /**
     * Entries in every array ascend. Insert any new ID in sorted order and renumber every index of
     * that group.
     */
    public static int[] ThemeAppBarLayout = new int[] { 2130968663, 2130968664 };
    
    /**
     * Ten entries, matching indices 0 to 9 of ThemeAutoCompleteTextView_*. ThemeEditText and
     * ThemeTextView list the same IDs.
     */
    public static int[] ThemeAutoCompleteTextView = new int[] { 
        2130968663, 2130968664, 2130969263, 2130969264, 2130969267, 2130969268, 2130969270, 2130969271, 2130969277, 2130969278 };
    
    public static int[] ThemeButton = new int[] { 2130968663, 2130968664 };
    
    public static int[] ThemeCheckBox = new int[] { 2130968663, 2130968664, 2130969167, 2130969168 };
    
    public static int[] ThemeCheckedTextView = new int[] { 2130969267 };
    
    public static int[] ThemeCollapsingToolbarLayout = new int[] { 2130969094, 2130969095, 2130969328, 2130969329 };
    
    /**
     * Three entries: one framework ID, then the two compoundButtonTint IDs from R$attr, which are
     * 2130969167 and 2130969168.
     */
    public static int[] ThemeCompoundButtonHelper = new int[] { 16843015, 2130969167, 2130969168 };
    
    /**
     * Sixteen entries, so valid indices run from 0 to 15. The first four are framework IDs and sort
     * below the rest.
     */
    public static int[] ThemeCompoundDrawableHelper = new int[] { 
        16843117, 16843118, 16843119, 16843120, 2130969262, 2130969263, 2130969264, 2130969267, 2130969268, 2130969269, 
        2130969270, 2130969271, 2130969273, 2130969276, 2130969277, 2130969278 };
    
    public static int[] ThemeEditText = new int[] { 2130968663, 2130968664, 2130969263, 2130969264, 2130969267, 2130969268, 2130969270, 2130969271, 2130969277, 2130969278 };
    
    public static int[] ThemeFrameLayout = new int[] { 2130968663, 2130968664, 2130969404, 2130969405 };
    
    public static int[] ThemeGridLayout = new int[] { 2130968663, 2130968664 };
    
    /**
     * Index 3 is 2130970232, the same value as R$attr.srcCompat.
     */
    public static int[] ThemeImageHelper = new int[] { 16843033, 2130969482, 2130969483, 2130970232 };
    
    public static int[] ThemeImageView = new int[] { 2130968663, 2130968664, 2130969482, 2130969483, 2130970232 };
    
    /**
     * Index 0 is a framework ID, so backgroundTint moves to position 1.
     */
    public static int[] ThemeLinearLayout = new int[] { 16843049, 2130968663, 2130968664 };
    
    public static int[] ThemeMaterialButton = new int[] { 2130969465, 2130969471, 2130969472 };
    
    /**
     * backgroundTint at 0 and textColor at 1, in ascending order: 2130968663 is less than
     * 2130970353.
     */
    public static int[] ThemeMaterialButtonHelper = new int[] { 2130968663, 2130970353 };
    
    public static int[] ThemeProgressBar = new int[] { 2130969943, 2130969944 };
    
    public static int[] ThemeProgressBarHelper = new int[] { 2130969943, 2130969944 };
    
    public static int[] ThemeRadioButton = new int[] { 2130968663, 2130968664, 2130969167, 2130969168 };
    
    public static int[] ThemeRelativeLayout = new int[] { 2130968663, 2130968664 };
    
    public static int[] ThemeSwitchThumb = new int[] { 16843074, 2130970396, 2130970397 };
    
    public static int[] ThemeSwitchTrack = new int[] { 2130970492, 2130970504, 2130970505 };
    
    public static int[] ThemeTabLayoutHelper = new int[] { 2130970276, 2130970281, 2130970284, 2130970300, 2130970303 };
    
    /**
     * Holds only framework IDs, with indices 0 to 3 in ascending ID order.
     */
    public static int[] ThemeTextHelper = new int[] { 16842804, 16842904, 16842906, 16842907 };
    
    public static int[] ThemeTextView = new int[] { 2130968663, 2130968664, 2130969263, 2130969264, 2130969267, 2130969268, 2130969270, 2130969271, 2130969277, 2130969278 };
    
    public static int[] ThemeToolbar = new int[] { 2130968611, 2130969829, 2130970266, 2130970425 };
    
    public static int[] ThemeView = new int[] { 2130968663, 2130968664 };
    
    /**
     * One framework ID followed by the backgroundTint pair, giving positions 0 to 2.
     */
    public static int[] ThemeViewBackgroundHelper = new int[] { 16842964, 2130968663, 2130968664 };
    
    /**
     * The same layout for foreground: positions 0 to 2.
     */
    public static int[] ThemeViewForegroundHelper = new int[] { 16843017, 2130969404, 2130969405 };
    
    /**
     * Holds only static data and is never instantiated.
     */
    private styleable() {}
  }

  private R() {}
}
