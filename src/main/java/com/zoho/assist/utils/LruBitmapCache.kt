package com.zoho.assist.utils

import android.graphics.Bitmap
import android.util.LruCache
import com.android.volley.toolbox.ImageLoader

/**
 * The app-wide in-memory bitmap cache (the user's picture is kept under "userPicture"), sized to an
 * eighth of the memory the process may use and counted in kilobytes. It is cleared on sign-out.
 */
class LruBitmapCache private constructor(maxSizeKb: Int) :
    LruCache<String, Bitmap>(maxSizeKb), ImageLoader.ImageCache {

    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024

    override fun getBitmap(url: String): Bitmap? = get(url)

    override fun putBitmap(url: String, bitmap: Bitmap) {
        put(url, bitmap)
    }

    companion object {
        private var instance: LruBitmapCache? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): LruBitmapCache =
            instance ?: LruBitmapCache((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()).also { instance = it }
    }
}
