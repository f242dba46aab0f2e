package f5

/** Glide's MultiModelLoaderFactory. */
typealias v_2 = com.bumptech.glide.load.model.MultiModelLoaderFactory
