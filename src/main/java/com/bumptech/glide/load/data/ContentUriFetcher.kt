package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri

/**
 * Glide's LocalUriFetcher subclasses, one class for all: kind 0 fetches an
 * InputStream, kind 1 a ParcelFileDescriptor, any other kind an AssetFileDescriptor.
 */
@Suppress("UNCHECKED_CAST")
class ContentUriFetcher(resolver: ContentResolver, uri: Uri?, @JvmField val kind: Int) :
    DataFetcher<Any?> by (fetcher(resolver, uri, kind) as DataFetcher<Any?>)

/**
 * uri is passed through as given, null included.
 */
private fun fetcher(resolver: ContentResolver, uri: Uri?, kind: Int): DataFetcher<*> = when (kind) {
    0 -> StreamLocalUriFetcher(resolver, uri)
    1 -> FileDescriptorLocalUriFetcher(resolver, uri)
    else -> AssetFileDescriptorLocalUriFetcher(resolver, uri)
}
