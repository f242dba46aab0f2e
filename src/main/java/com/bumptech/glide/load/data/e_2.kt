package com.bumptech.glide.load.data

/** Glide's DataFetcher. */
typealias e_2<T> = DataFetcher<T>
