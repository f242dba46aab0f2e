package com.bumptech.glide.load.data

import android.content.res.AssetManager

/**
 * Glide's AssetPathFetcher subclasses, one class for all: kind 0 fetches an
 * InputStream, any other kind an AssetFileDescriptor.
 */
@Suppress("UNCHECKED_CAST")
class AssetFileFetcher(manager: AssetManager, path: String, @JvmField val kind: Int) :
    DataFetcher<Any?> by (assetFetcher(manager, path, kind) as DataFetcher<Any?>)

/**
 * Chosen once per instance; every DataFetcher call goes to it, and the cast only widens the data
 * type.
 */
private fun assetFetcher(manager: AssetManager, path: String, kind: Int): DataFetcher<*> = when (kind) {
    0 -> StreamAssetPathFetcher(manager, path)
    else -> FileDescriptorAssetPathFetcher(manager, path)
}
