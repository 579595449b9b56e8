/*
 * Holds a bitmap, three Coil cache policies that start as ENABLED, and a string-to-int coordinate
 * map, and builds Coil rounded-corner and circle-crop transformations on request. One shared
 * object lives in the companion, but the public constructor still allows separate instances.
 */
package com.zoho.accounts.zohoutil

import android.graphics.Bitmap

import coil.request.CachePolicy
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

class ImageUtilConfig {
    private var image : Bitmap? = null
    var memoryCachePolicy :CachePolicy = CachePolicy.ENABLED
    var networkCachePolicy:CachePolicy = CachePolicy.ENABLED
    var diskCachePolicy:CachePolicy = CachePolicy.ENABLED
    var imageCoordinates = HashMap<String, Int>()

    fun getImage(): Bitmap? = image

    fun setImage(image: Bitmap) {
        this.image = image
    }

    fun getRoundCornerImage(cornerRadius:Float)= RoundedCornersTransformation(cornerRadius,cornerRadius,cornerRadius,cornerRadius)

    // A new transformation is created on every access
    val circularImage: CircleCropTransformation
        get() = CircleCropTransformation()

    /**
     * Returns the companion's shared object, not the receiver.
     */
    fun getInstance(): ImageUtilConfig = instance

    companion object{
        val instance = ImageUtilConfig()
    }
}
