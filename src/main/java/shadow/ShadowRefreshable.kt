package shadow

/** A view that draws its own shadow and redraws it on request. */
interface ShadowRefreshable {
    /**
     * Call after anything the shadow depends on has changed; the view redraws it itself.
     */
    fun refreshShadow()
}
