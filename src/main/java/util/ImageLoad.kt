package util

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an image (url, asset or file url, uri or drawable id) into the view. */
fun ImageView.load(model: Any?) {
    // Glide ties the load to this view and cancels an earlier load into it.
    Glide.with(this).load(model).into(this)
}
