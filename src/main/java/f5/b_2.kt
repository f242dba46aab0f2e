package f5

import android.content.res.AssetManager
import android.net.Uri
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader

/**
 * Glide's AssetUriLoader, loading file:///android_asset/ uris with the factory's fetchers (kind picks
 * the role).
 */
class b_2(@JvmField val kind: Int, assetManager: AssetManager, factory: AssetUriLoader.AssetFetcherFactory<Any?>) :
    ModelLoader<Uri, Any?> by AssetUriLoader(assetManager, factory)
