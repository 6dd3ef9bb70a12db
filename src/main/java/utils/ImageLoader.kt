package utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/**
 * Loads the picture (or, for a video, a frame of it) of the file at path into imageView,
 * center-cropped.
 */
fun loadImage(path: String, imageView: ImageView) {
    // Glide.with(imageView) ties the load to the view's lifecycle.
    Glide.with(imageView).load(File(path)).centerCrop().into(imageView)
}
