package loaders

import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.UriDataFetcher
import com.bumptech.glide.load.model.UriLoader

/** Glide's UriLoader.LocalUriFetcherFactory under the name MultiTypeDelegate implements. */
interface UriFetcherFactory : UriLoader.LocalUriFetcherFactory<Any?> {
    fun createFetcher(uri: Uri?): UriDataFetcher

    override fun build(uri: Uri): DataFetcher<Any?> = createFetcher(uri)
}
