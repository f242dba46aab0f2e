package ja

import java.lang.reflect.Field

/**
 * Reflection lookups.
 */
object ReflectionUtils {

    /**
     * The field [name] declared by [type] or by one of its superclasses, made accessible; null when
     * none of them declares it.
     */
    @JvmStatic
    fun findField(type: Class<*>, name: String): Field? {
        var current: Class<*>? = type
        while (current != null) {
            try {
                val field = current.getDeclaredField(name)
                // Set before returning so that private fields can be read and written.
                field.isAccessible = true
                return field
            } catch (e: NoSuchFieldException) {
                // Not found here, so the search moves up. It ends when the superclass of Object,
                // null, is reached.
                current = current.superclass
            }
        }
        return null
    }
}
