/*
 * Lets implementers supply Glide's ModelLoaderFactory through j and e: build forwards to j, and
 * teardown forwards to e.
 */
package f5

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

/** Glide's ModelLoaderFactory: j builds the loader, e tears the factory down. */
@Suppress("UNCHECKED_CAST")
interface q_2<Model, Data> : ModelLoaderFactory<Model, Data> {
    fun j(multiFactory: MultiModelLoaderFactory): ModelLoader<out Model, Data>

    fun e()

    /**
     * j may return a loader with a narrower model type, so the unchecked cast gives it back as
     * ModelLoader<Model, Data>.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Model, Data> =
        j(multiFactory) as ModelLoader<Model, Data>

    override fun teardown() = e()
}
