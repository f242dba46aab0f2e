/*
 * Provides a lookup from a widget name to the theme-aware class that takes its place. Framework
 * widgets are keyed by their short name, while AppCompat, ConstraintLayout, CoordinatorLayout and
 * Material widgets need their fully qualified class name. Each call builds a new map, so no state
 * is shared between callers. A name missing from the table yields null on lookup.
 */
package app.theme

import com.bririren.theme.widgets.ThemeAppBarLayout
import com.bririren.theme.widgets.ThemeAutoCompleteTextView
import com.bririren.theme.widgets.ThemeButton
import com.bririren.theme.widgets.ThemeCheckBox
import com.bririren.theme.widgets.ThemeCheckedTextView
import com.bririren.theme.widgets.ThemeChip
import com.bririren.theme.widgets.ThemeChipGroup
import com.bririren.theme.widgets.ThemeChronometer
import com.bririren.theme.widgets.ThemeCollapsingToolbarLayout
import com.bririren.theme.widgets.ThemeConstraintLayout
import com.bririren.theme.widgets.ThemeCoordinatorLayout
import com.bririren.theme.widgets.ThemeEditText
import com.bririren.theme.widgets.ThemeFloatingActionButton
import com.bririren.theme.widgets.ThemeFrameLayout
import com.bririren.theme.widgets.ThemeGridLayout
import com.bririren.theme.widgets.ThemeImageFilterView
import com.bririren.theme.widgets.ThemeImageView
import com.bririren.theme.widgets.ThemeLinearLayout
import com.bririren.theme.widgets.ThemeMaterialButton
import com.bririren.theme.widgets.ThemeProgressBar
import com.bririren.theme.widgets.ThemeRadioButton
import com.bririren.theme.widgets.ThemeRelativeLayout
import com.bririren.theme.widgets.ThemeSwitchCompat
import com.bririren.theme.widgets.ThemeTabLayout
import com.bririren.theme.widgets.ThemeTextView
import com.bririren.theme.widgets.ThemeToolbar
import com.bririren.theme.widgets.ThemeView

object ThemeWidgetRegistry : () -> Map<String, Class<*>> {

    override fun invoke(): Map<String, Class<*>> {
        // linkedMapOf returns a LinkedHashMap, so entries keep the insertion order used below. A
        // new instance per call lets a caller change its copy without affecting others.
        val map = linkedMapOf<String, Class<*>>()
        // Keys without a dot match the short names the framework uses for classes in android.view
        // and android.widget. The plain "View" entry therefore covers only that exact class, not
        // its subclasses.
        map["View"] = ThemeView::class.java
        map["ImageView"] = ThemeImageView::class.java
        map["Button"] = ThemeButton::class.java
        map["CheckBox"] = ThemeCheckBox::class.java
        map["EditText"] = ThemeEditText::class.java
        map["TextView"] = ThemeTextView::class.java
        map["Chronometer"] = ThemeChronometer::class.java
        map["AutoCompleteTextView"] = ThemeAutoCompleteTextView::class.java
        map["CheckedTextView"] = ThemeCheckedTextView::class.java
        map["ProgressBar"] = ThemeProgressBar::class.java
        map["LinearLayout"] = ThemeLinearLayout::class.java
        map["RelativeLayout"] = ThemeRelativeLayout::class.java
        map["FrameLayout"] = ThemeFrameLayout::class.java
        map["RadioButton"] = ThemeRadioButton::class.java
        map["GridLayout"] = ThemeGridLayout::class.java
        // Library widgets live outside the framework packages, so only their full class name can
        // identify them here. A short "Toolbar" key would not match these entries.
        map["androidx.appcompat.widget.SwitchCompat"] = ThemeSwitchCompat::class.java
        map["androidx.constraintlayout.widget.ConstraintLayout"] = ThemeConstraintLayout::class.java
        map["com.google.android.material.appbar.AppBarLayout"] = ThemeAppBarLayout::class.java
        map["androidx.appcompat.widget.Toolbar"] = ThemeToolbar::class.java
        map["com.google.android.material.tabs.TabLayout"] = ThemeTabLayout::class.java
        map["com.google.android.material.button.MaterialButton"] = ThemeMaterialButton::class.java
        map["androidx.coordinatorlayout.widget.CoordinatorLayout"] =
            ThemeCoordinatorLayout::class.java
        // MaterialToolbar and the AppCompat Toolbar both map to ThemeToolbar. Because two keys can
        // share a value, the map cannot be reversed to find the original name.
        map["com.google.android.material.appbar.MaterialToolbar"] = ThemeToolbar::class.java
        map["com.google.android.material.chip.Chip"] = ThemeChip::class.java
        map["com.google.android.material.chip.ChipGroup"] = ThemeChipGroup::class.java
        map["com.google.android.material.floatingactionbutton.FloatingActionButton"] =
            ThemeFloatingActionButton::class.java
        map["com.google.android.material.appbar.CollapsingToolbarLayout"] =
            ThemeCollapsingToolbarLayout::class.java
        map["androidx.constraintlayout.utils.widget.ImageFilterView"] =
            ThemeImageFilterView::class.java
        // The map is returned through the read-only Map type, but the object is still the mutable
        // LinkedHashMap built above.
        return map
    }
}
