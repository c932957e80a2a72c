package com.torlanix.base.utils

import android.content.Context
import java.io.File

/**
 * Keeps loaded images in a folder under the app's cache dir.
 */
class ImageLoader private constructor(context: Context) {

    val cacheDir = File(context.cacheDir, CACHE_FOLDER)

    /**
     * Empties the image cache folder; the folder itself stays.
     */
    fun clearCache() {
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    companion object {
        const val CACHE_FOLDER = "image_cache"

        @Volatile
        private var instance: ImageLoader? = null

        fun getInstance(context: Context): ImageLoader =
            instance ?: synchronized(this) {
                instance ?: ImageLoader(context.applicationContext).also { instance = it }
            }
    }
}
