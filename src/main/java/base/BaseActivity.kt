package base

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities; contentLayoutId is passed on to AppCompatActivity (0 when the
 * activity sets its content view itself).
 */
open class BaseActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId)
