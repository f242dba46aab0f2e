package config

import android.content.Context

/**
 * A component's setup: the context it is made in and the theme it is drawn with.
 */
interface ComponentConfig {
    val context: Context
    val theme: Int
}
