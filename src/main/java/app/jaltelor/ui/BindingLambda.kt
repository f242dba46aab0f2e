package app.jaltelor.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bririren.jaltelor.JalteLorActivity
import databinding.LedScrollerBinding
import kotlin.jvm.internal.Lambda
import viewbinding.Inflater
import viewbinding.InflaterCache
import viewbinding.MergeInflater
import viewbinding.MethodInflater

/**
 * id 0 finishes the activity and returns Unit; every other id inflates the LED scroller binding.
 */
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
        val cache = InflaterCache.cache
        var inflater = cache[LedScrollerBinding::class.java]
        if (inflater == null) {
            // If the three-argument inflate overload is missing, the two-argument one is required;
            // if it is also absent, getMethod throws NoSuchMethodException out of invoke.
            inflater = try {
                val method = LedScrollerBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                MethodInflater(method)
            } catch (e: NoSuchMethodException) {
                LedScrollerBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                MergeInflater()
            }
            // Cached per binding class, so the reflective lookup happens once and later calls
            // reuse the inflater.
            cache[LedScrollerBinding::class.java] = inflater
        }
        return (inflater as Inflater).inflate(activity.layoutInflater)
    }
}
