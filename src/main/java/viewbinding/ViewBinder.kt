package viewbinding

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.core.CenterPopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A center popup's view binding: inflates the binding class through its static
 * inflate(LayoutInflater, ViewGroup, boolean) into the popup's centerPopupContainer when the popup
 * is built, centred, and hands the binding out as the property's value.
 */
class ViewBinder<T : ObservableHolder>(bindingClass: Class<T>, popupView: CenterPopupView) :
    ReadOnlyProperty<Any, T> {

    private val binding: T

    init {
        val inflate = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        val containerField = CenterPopupView::class.java.getDeclaredField("centerPopupContainer")
        containerField.isAccessible = true
        val container = containerField.get(popupView) as ViewGroup
        // attachToParent is false so the root is added only once, by the addView below.
        binding = bindingClass.cast(inflate.invoke(null, LayoutInflater.from(popupView.context), container, false))!!
        val root = binding.root
        val params = root.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        root.layoutParams = params
        container.addView(root)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T = binding
}
