package com.bririren.jaltelor

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Ids the code holds as numbers keep them (res/values/public.xml), in R and in the resource table. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun pinnedIdsKeepTheirNumbers() {
        assertEquals(2130968663, com.bririren.theme.R.attr.backgroundTint)
        assertEquals(0x7f080028, com.google.android.material.R.drawable.abc_ab_share_pack_mtrl_alpha)
        assertEquals(2132017198, com.chad.library.R.string.brvah_load_failed)
        assertEquals(2131558475, com.bririren.theme.R.layout.dialog_progress)
        assertEquals(2, com.bririren.theme.R.styleable.ThemeCompoundButtonHelper_compoundButtonTintMode)
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("attr/backgroundTint", res.getResourceName(2130968663).substringAfter(':'))
        assertEquals("string/brvah_load_failed", res.getResourceName(2132017198).substringAfter(':'))
        assertEquals("layout/dialog_progress", res.getResourceName(2131558475).substringAfter(':'))
        assertEquals("drawable/ic_action_adjust", res.getResourceName(2131230896).substringAfter(':'))
    }
}
