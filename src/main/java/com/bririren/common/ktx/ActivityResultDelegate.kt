package com.bririren.common.ktx

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Registers [contract] with the activity when it is created, and hands out a launcher that takes
 * the callback with each launch: the result goes to the callback of the latest launch.
 */
class ActivityResultDelegate<I, O>(activity: ComponentActivity, contract: ActivityResultContract<I, O>) :
    ReadOnlyProperty<Any?, ActivityResultDelegate.Launcher<I, O>> {

    class Launcher<I, O> {
        internal lateinit var launcher: ActivityResultLauncher<I>
        internal var callback: ((O) -> Unit)? = null

        fun launch(input: I, callback: (O) -> Unit) {
            // Set before the launch, so a second launch before the first result replaces the first
            // callback.
            this.callback = callback
            launcher.launch(input)
        }
    }

    private val holder = Launcher<I, O>()

    init {
        // Registration must happen before the activity is started, so create the delegate during
        // construction or in onCreate.
        holder.launcher = activity.registerForActivityResult(contract) { result ->
            holder.callback?.invoke(result)
        }
    }

    /**
     * Every property read returns the same holder, so one registration serves every launch.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Launcher<I, O> = holder
}
