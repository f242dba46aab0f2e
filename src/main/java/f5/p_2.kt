package f5

/** Glide's ModelLoader (of any model type: R8's build returns loaders of Uri). */
typealias p_2<Model, Data> = com.bumptech.glide.load.model.ModelLoader<out Model, Data>
