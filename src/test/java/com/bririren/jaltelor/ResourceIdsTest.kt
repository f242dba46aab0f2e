/*
 * Checks that the numeric ids held in several library R classes resolve, in the app's merged
 * resource table, to resources of the same type and name. Ids the table does not know are skipped,
 * and a minimum count keeps the check from passing when almost nothing resolves.
 */
package com.bririren.jaltelor

import android.content.res.Resources
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The id classes the code keeps as numbers (res/values/public.xml pins them) name the same resources in the table. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun keptIdsNameTheirResources() {
        val res = RuntimeEnvironment.getApplication().resources
        val classes = listOf("com.google.android.material.R\$drawable", "com.chad.library.R\$string") +
            listOf("attr", "drawable", "id", "layout").map { "com.bririren.theme.R\$$it" }
        var checked = 0
        for (name in classes) {
            val cls = Class.forName(name)
            // For a nested class such as R$drawable the simple name is "R$drawable", so this
            // yields the type "drawable".
            val type = cls.simpleName.substringAfter('$')
            // Only static int fields are read as ids.
            for (field in cls.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.java }) {
                val id = field.getInt(null)
                // An id the table cannot resolve is skipped rather than failed, and it is not
                // counted.
                val found = try { res.getResourceName(id) } catch (e: Resources.NotFoundException) { continue }
                // getResourceName returns package:type/name; dropping the package leaves type/name
                // to compare.
                assertEquals("$name.${field.name}", "$type/${field.name}", found.substringAfter(':'))
                checked++
            }
        }
        assertTrue("only $checked ids resolved", checked > 250)
    }
}
