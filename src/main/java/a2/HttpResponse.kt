package a2

/** Crashlytics' HttpResponse: code the status code, body the body. */
class HttpResponse(@JvmField val code: Int, @JvmField val body: Any?)
