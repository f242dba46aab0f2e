/*
 * A one-argument function object whose behaviour is set by id. With id 0 it finishes the activity
 * and returns Unit. With any other id it ignores its argument and inflates a ScrollerBinding from
 * the activity's layout inflater. The inflater is looked up by binding class in the shared
 * ViewCache map, so the reflection runs only on a cache miss.
 */
package app.jaltelor.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ScrollerBinding
import com.bririren.jaltelor.JalteLorActivity
import kotlin.jvm.internal.Lambda
import ui.inflate.MethodInflater
import ui.inflate.StrictViewInflater
import ui.inflate.ViewCache
import ui.inflate.ViewInflater

class BindingLambda(val activity: JalteLorActivity, val id: Int) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (id) {
            0 -> {
                activity.finish()
                return Unit
            }
            else -> {
            }
        }
        // Resolve and cache how the binding class is inflated, preferring the (inflater, parent, attach) overload
        val cache = ViewCache.entries
        var inflater = cache[ScrollerBinding::class.java]
        if (inflater == null) {
            inflater = try {
                val method = ScrollerBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                MethodInflater(method)
            } catch (e: NoSuchMethodException) {
                // This lookup still has to succeed, or NoSuchMethodException escapes.
                ScrollerBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                StrictViewInflater()
            }
            cache[ScrollerBinding::class.java] = inflater
        }
        // No parent is passed, only the activity's inflater.
        return (inflater as ViewInflater).inflate(activity.layoutInflater)
    }
}
