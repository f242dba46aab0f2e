package j7

/** Crashlytics' CurrentTimeProvider under its R8 name: a is the current time in milliseconds. */
class a_2 {
    fun a(): Long = System.currentTimeMillis()
}
