package com.bririren.common.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lxj.xpopup.core.BottomPopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import viewbinding.ObservableHolder

/**
 * The view binding of a bottom popup: on first use it inflates the binding class through its static
 * inflate into the popup's bottomPopupContainer, as app.flow.ViewBinder does for a CenterPopupView.
 */
class BottomPopupViewBinding<T : ObservableHolder>(private val bindingClass: Class<T>) :
    ReadOnlyProperty<BottomPopupView, T> {

    private var binding: T? = null

    override fun getValue(thisRef: BottomPopupView, property: KProperty<*>): T {
        binding?.let { return it }
        val inflate = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        // The container is protected in the popup, so it is read by reflection. attachToParent is
        // false so the root is added only once, by the addView call.
        val containerField = BottomPopupView::class.java.getDeclaredField("bottomPopupContainer")
        containerField.isAccessible = true
        val container = containerField.get(thisRef) as ViewGroup
        val created = bindingClass.cast(inflate.invoke(null, LayoutInflater.from(thisRef.context), container, false))!!
        container.addView(created.root)
        binding = created
        return created
    }
}

/** The binding delegate for the binding class [T]. */
inline fun <reified T : ObservableHolder> BottomPopupViewBinding(): BottomPopupViewBinding<T> =
    BottomPopupViewBinding(T::class.java)
