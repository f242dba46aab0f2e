/*
 * Glide calls build(uri), which only forwards to createFetcher, so implementers write just
 * createFetcher; the non-null uri fits its nullable parameter.
 */
package loaders

import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.UriLoader

/** Glide's UriLoader.LocalUriFetcherFactory under the name MultiTypeDelegate implements. */
interface UriFetcherFactory : UriLoader.LocalUriFetcherFactory<Any?> {
    fun createFetcher(uri: Uri?): DataFetcher<Any?>

    override fun build(uri: Uri): DataFetcher<Any?> = createFetcher(uri)
}
