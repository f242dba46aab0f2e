package app.base

import com.tencent.mmkv.MMKV

/**
 * Base of the objects whose properties are kept in MMKV (app.prefs.AppPrefs,
 * app.settings.AppSettings). Their property delegates read and write through store(), which is
 * looked up on every access, so values written before a restart are read back after
 * MMKV.initialize runs again.
 *
 * mode and multiProcess are the arguments the subclasses pass for opening the store; the MMKV
 * stand-in keeps a single default store per process, so they do not change which store is used.
 */
abstract class PropertyHost(val mode: Int, val multiProcess: Boolean) {

    fun store(): MMKV = MMKV.defaultMMKV()
}
