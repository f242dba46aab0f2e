package f5

import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.UriLoader

/** Glide's UriLoader.LocalUriFetcherFactory under its R8 name: i makes the fetcher of a local uri. */
interface b0_2<Data> : UriLoader.LocalUriFetcherFactory<Data> {
    fun i(uri: Uri): DataFetcher<Data>

    override fun build(uri: Uri): DataFetcher<Data> = i(uri)
}
