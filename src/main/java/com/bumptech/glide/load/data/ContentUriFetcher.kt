package com.bumptech.glide.load.data

/** The local-uri fetcher of a content resolver (a_2). */
typealias ContentUriFetcher = a_2
