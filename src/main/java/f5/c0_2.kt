package f5

/** Glide's UriLoader. */
typealias c0_2<Data> = com.bumptech.glide.load.model.UriLoader<Data>
