package inflater

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.theme.ThemeWidgetRegistry
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import ui.drawable.ThemeHolder

/**
 * The view factory of a ThemeActivity: a tag that ThemeWidgetRegistry maps is created as its
 * themed class (through its (Context, AttributeSet) constructor) and kept in
 * ThemeHolder.themedViews for re-theming; other tags go to the activity's AppCompat factory.
 */
class ThemeFactory(private val activity: AppCompatActivity) : LayoutInflater.Factory2 {

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        // Only tags the registry maps are themed. Any other tag goes to AppCompat, even one for a
        // subclass of a mapped class.
        val cls = widgets[name]
        if (cls != null) {
            // Throws if the class lacks a public (Context, AttributeSet) constructor. The view
            // gets the inflating context, not the activity.
            val view = constructorOf(cls).newInstance(context, attrs)
            // Weak references, so the list does not keep the views of a destroyed layout alive.
            ThemeHolder.themedViews.add(WeakReference(view))
            return view
        }
        return activity.delegate.createView(parent, name, context, attrs)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
        onCreateView(null, name, context, attrs)

    private companion object {
        // Built on first inflation, then shared by every factory.
        val widgets: Map<String, Class<*>> by lazy { ThemeWidgetRegistry() }
        val constructors = HashMap<Class<*>, Constructor<out View>>()

        @Suppress("UNCHECKED_CAST")
        fun constructorOf(cls: Class<*>): Constructor<out View> = synchronized(constructors) {
            constructors.getOrPut(cls) {
                (cls as Class<out View>).getConstructor(Context::class.java, AttributeSet::class.java)
            }
        }
    }
}
