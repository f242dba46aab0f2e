package xa

/**
 * Crashlytics' breadcrumb source: takes the handler its breadcrumbs go to.
 */
interface a_2 {
    fun e(handler: ya.o)
}
