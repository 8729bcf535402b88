/*
 * Loads an avatar image from any data source into this ImageView through Coil, falling back to the
 * default avatar drawable while loading and on failure.
 */
package com.garvarel.common.ktx

import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.garvarel.common.R

/**
 * load头像
 */
fun ImageView.loadHeadAvatar(
    data: Any?,
    imageLoader: ImageLoader = Coil.imageLoader(context),
    builder: ImageRequest.Builder.() -> Unit = {}
) {
    // The caller's builder runs before placeholder and error are set, so any placeholder or error
    // it sets is replaced by the default avatar.
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this)
        .apply(builder)
        .placeholder(R.drawable.icon_default_avatar)
        .error(R.drawable.icon_default_avatar)
        .build()

    imageLoader.enqueue(request)
}
