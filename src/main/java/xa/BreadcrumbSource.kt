package xa

/**
 * Crashlytics' breadcrumb source: takes the handler its breadcrumbs go to.
 */
interface BreadcrumbSource {
    /**
     * Breadcrumbs produced after this call go to handler.
     */
    fun registerBreadcrumbHandler(handler: ya.BreadcrumbHandler)
}
