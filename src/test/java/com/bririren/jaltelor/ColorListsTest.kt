/*
 * Drives MainActivity's colour lists and colour picker through clicks under Robolectric, and
 * checks both the activity's lists and what AppSettings stores. Each test launches a fresh
 * activity after the manifest providers are installed. The helpers lay the window out at a fixed
 * 1080 by 4000 pixels so that RecyclerViews bind view holders that can be tapped. They idle the
 * main looper after each action so posted work runs, and search the view tree by type for the
 * dialog and palette views.
 */
package com.bririren.jaltelor

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppSettings
import com.bririren.jaltelor.dialog.ColorPickerDialog
import com.bririren.jaltelor.widget.colorpicker.ColorPageView
import com.bririren.jaltelor.widget.colorpicker.ColorPaletteView
import com.bririren.widget.tabLayout.SegmentTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.colorpicker.PresetColor

/** The main screen's colour lists and the colour picker, driven as a person would. */
@RunWith(RobolectricTestRunner::class)
class ColorListsTest {

    /**
     * Runs before each test, ahead of any activity launch.
     */
    @Before
    fun start() {
        ManifestProviders.installAll()
    }

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs work posted during setup before the test touches the screen.
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Measures and lays out the whole window at an exact size tall enough for the list items to be
     * bound. Without this, findViewHolderForAdapterPosition can return null and the !! in tapItem
     * throws.
     */
    private fun layOut(activity: MainActivity) {
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 4000)
    }

    /**
     * Selects a tab by clicking the tab layout's child view at that index, then runs what the
     * click posted.
     */
    private fun tab(tabs: SegmentTabLayout, position: Int) {
        tabs.getChildAt(position).performClick()
        idle()
    }

    private fun tapItem(activity: MainActivity, recycler: RecyclerView, position: Int) {
        layOut(activity)
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Depth-first search that checks a view before its children and returns the first match of the
     * type, or null if there is none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), type)?.let { return it }
            }
        }
        return null
    }

    /** Opens the picker with [picker] and returns its palette. */
    private fun openPicker(activity: MainActivity, picker: View): ColorPaletteView {
        // The click opens the picker, idling lets it attach, and laying out again lets the new
        // palette bind its pages.
        picker.performClick()
        idle()
        layOut(activity)
        return find(activity.window.decorView, ColorPaletteView::class.java)!!
    }

    private fun typeColor(palette: ColorPaletteView, red: Int, green: Int, blue: Int) {
        // Switches the palette to its third tab, where the red, green and blue fields are found
        // and filled; idling lets the edits reach their listeners.
        tab(ColorPaletteView.bindingOf(palette).tabLayout, 2)
        palette.findViewById<EditText>(R.id.redInputView).setText(red.toString())
        palette.findViewById<EditText>(R.id.greenInputView).setText(green.toString())
        palette.findViewById<EditText>(R.id.blueInputView).setText(blue.toString())
        idle()
    }

    @Test
    fun gradientTabKeepsBothTextColours() {
        val activity = launch()
        tab(activity.binding.fontTabLayout, 0)
        // The list is copied before each colour is toggled, because toggling changes
        // activity.textColors while it is being walked.
        activity.textColors.toList().forEach { activity.toggleTextColor(it) }
        val palette = activity.textColorAdapter.data
        tapItem(activity, activity.binding.fontColorRecycler, 0)
        tapItem(activity, activity.binding.fontColorRecycler, 1)
        // In gradient mode, two taps keep both colours in tap order, both in memory and in the
        // saved setting.
        assertEquals(listOf(palette[0], palette[1]), activity.textColors)
        assertEquals(listOf(palette[0], palette[1]), AppSettings.textColorsSetting.map { it.toInt() })
    }

    @Test
    fun solidTabKeepsOneColourAndIsSaved() {
        val activity = launch()
        tab(activity.binding.fontTabLayout, 1)
        assertEquals(1, AppSettings.textColorTypeSetting)
        val palette = activity.textColorAdapter.data
        tapItem(activity, activity.binding.fontColorRecycler, 0)
        tapItem(activity, activity.binding.fontColorRecycler, 1)
        // In the solid mode the second tap replaces the first, leaving only palette[1].
        assertEquals(listOf(palette[1]), activity.textColors)
    }

    @Test
    fun clearEmptiesTheList() {
        val activity = launch()
        activity.binding.edgeSwitch.isChecked = true // the edge colours show with the edge light
        tapItem(activity, activity.binding.edgeColorRecycler, 2)
        assertTrue(activity.edgeColors.isNotEmpty())
        // After the undo view is clicked, both the activity's list and the saved setting must be
        // empty.
        activity.binding.edgeColorUndoView.performClick()
        idle()
        assertTrue(activity.edgeColors.isEmpty())
        assertEquals(0, AppSettings.edgeColorsSetting.size)
    }

    @Test
    fun slideColourReachesTheBackgroundList() {
        val activity = launch()
        // With background tab 1 chosen, the typed colour 10, 20, 30 must become the only
        // background colour and also the dialog's selected colour.
        tab(activity.binding.bgTabLayout, 1)
        val palette = openPicker(activity, activity.binding.backgroundColorPicker)
        typeColor(palette, 10, 20, 30)
        assertEquals(listOf(Color.rgb(10, 20, 30)), activity.bgColors)
        assertEquals(Color.rgb(10, 20, 30), find(activity.window.decorView, ColorPickerDialog::class.java)!!.selectedColor)
    }

    @Test
    fun colourPushedIntoThePickerIsNotTakenAsPicked() {
        val activity = launch()
        tab(activity.binding.fontTabLayout, 0)
        val before = activity.textColors.toList()
        // A colour set on the palette from code must leave the text colours as they were, unlike a
        // typed one.
        openPicker(activity, activity.binding.fontColorPicker).setSelectedColor(Color.rgb(200, 100, 50))
        idle()
        assertEquals(before, activity.textColors)
    }

    @Test
    fun deletedPresetIsGoneAfterRestart() {
        // Three launches share the stored settings: the first adds the colour as a preset, the
        // second deletes it by long press, and the third checks it is gone from both settings and
        // palette.
        val color = Color.rgb(1, 2, 3)
        var activity = launch()
        var palette = openPicker(activity, activity.binding.fontColorPicker)
        typeColor(palette, 1, 2, 3)
        // The add cell is the last one on the preset page.
        var page = find(ColorPaletteView.bindingOf(palette).colorRecycler, ColorPageView::class.java)!!
        page.findViewHolderForAdapterPosition(page.adapter!!.itemCount - 1)!!.itemView.performClick()
        idle()
        // presetColors is a string of colour ints joined by comma and space, so the check splits
        // it before looking.
        assertTrue(AppSettings.presetColors.split(", ").contains(color.toString()))

        activity = launch()
        palette = openPicker(activity, activity.binding.fontColorPicker)
        page = find(ColorPaletteView.bindingOf(palette).colorRecycler, ColorPageView::class.java)!!
        // Finds the adapter position of the added preset; first throws if it is absent.
        val position = (0 until page.adapter!!.itemCount).first {
            (page.adapter as ui.colorpicker.ColorPageAdapter).data[it] == PresetColor(color)
        }
        // The long press brings up the delete control, which is then looked up in the whole
        // window.
        page.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick()
        idle()
        activity.window.decorView.findViewById<View>(R.id.deleteView).performClick()
        idle()

        activity = launch()
        palette = openPicker(activity, activity.binding.fontColorPicker)
        assertFalse(AppSettings.presetColors.split(", ").contains(color.toString()))
        assertFalse(ColorPaletteView.presetColorsOf(palette).contains(PresetColor(color)))
    }
}
