package ktx

import android.view.View
import android.view.ViewGroup
import com.google.android.material.slider.Slider

/** Takes the view out of its parent, if it has one. */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/** Sets the slider's value, held inside its range so that an out-of-range value is not rejected. */
fun Slider.setValueSafely(value: Float) {
    // Example: with range 0..10, 12 becomes 10 and -3 becomes 0.
    this.value = value.coerceIn(valueFrom, valueTo)
}
