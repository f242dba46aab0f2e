/*
 * Base activity that installs ThemeFactory as the layout inflater factory and forwards
 * configuration changes to NightModeApplier. On resume it gives the content's first child the
 * theme background color if that child has none. The resume step is latched by backgroundApplied,
 * so it succeeds at most once per instance.
 */
package com.bririren.theme

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.LayoutInflaterCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import app.theme.NightModeApplier
import inflater.ThemeFactory
import kotlinx.coroutines.launch
import ui.drawable.ThemeHolder

open class ThemeActivity : BaseActivity {

    companion object {
        const val INITIAL_STATE = 0
    }

    private var backgroundApplied = false

    constructor() : super(0)

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the factory is in place before any inflation; setFactory2
        // throws if a factory is already installed, and runCatching drops that failure.
        runCatching {
            LayoutInflaterCompat.setFactory2(
                LayoutInflater.from(this),
                ThemeFactory(this)
            )
        }
        super.onCreate(savedInstanceState)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs in lifecycleScope, so the applier's work is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            NightModeApplier(this@ThemeActivity, newConfig).invoke(this)
        }
    }

    final override fun onResume() {
        super.onResume()

        // The flag is set only after a color is actually applied; if the child already has a
        // background or the resolved color is 0, the check repeats on every resume.
        if (!backgroundApplied) {
            val rootView = findViewById<ViewGroup>(android.R.id.content)
            rootView?.children
                ?.firstOrNull()
                ?.let { targetView ->
                    ThemeHolder
                        .resolveColor(
                            this,
                            android.R.attr.colorBackground
                        )
                        .takeIf { backgroundColor ->
                            // 仅当背景未被设置过且有有效颜色时才设置
                            targetView.background == null && backgroundColor != 0
                        }?.let { backgroundColor ->
                            targetView.setBackgroundColor(backgroundColor)
                            backgroundApplied = true
                        }
                }
        }
    }

}
