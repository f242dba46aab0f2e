/*
 * A zero-argument function whose result is chosen by kind, fixed at construction; both branches
 * read the Android Context held by host and compute a fresh answer on each call.
 */
package app.power

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager

import app.startup.EmojiInitializer

import kotlin.jvm.internal.Lambda

class PowerLookup(host: EmojiInitializer, kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    private val host = host
    private val kind = kind

    // kind 0 tells whether WAKE_LOCK is granted; any other kind returns the PowerManager service
    override fun invoke(): Any? {
        return when (kind) {
            // Comparing with PERMISSION_GRANTED turns the check into a Boolean.
            0 -> host.context.getPackageManager().checkPermission(Manifest.permission.WAKE_LOCK, host.context.getPackageName()) == PackageManager.PERMISSION_GRANTED
            else -> host.context.getSystemService(Context.POWER_SERVICE) as PowerManager
        }
    }
}
