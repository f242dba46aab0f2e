package a2

/** Crashlytics' HttpResponse under its R8 name: j the status code, k the body. */
class a0_2(@JvmField val j: Int, @JvmField val k: Any?)
