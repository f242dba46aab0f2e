package f5

import android.content.res.AssetManager
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.AssetUriLoader

/** Glide's AssetUriLoader.AssetFetcherFactory under its R8 name: g makes the fetcher of an asset path. */
interface a_2<Data> : AssetUriLoader.AssetFetcherFactory<Data> {
    fun g(manager: AssetManager, path: String): DataFetcher<Data>

    override fun buildFetcher(assetManager: AssetManager, assetPath: String): DataFetcher<Data> = g(assetManager, assetPath)
}
