package com.bumptech.glide.load.data

/** A DataFetcher of what a local uri holds. */
typealias UriDataFetcher = DataFetcher<Any?>
