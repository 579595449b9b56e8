/*
 * Lets the user crop a profile photo and hands the result back to the caller through a shared
 * config object. onCreate lays the screen out edge to edge with inset margins and loads the image
 * named by the "imageUrl" extra into the crop view. It also wires the send and cancel buttons.
 * Send stores the cropped bitmap and its coordinates in ImageUtilConfig and returns RESULT_OK.
 * Cancel or a failed load returns RESULT_CANCELED.
 */
package com.zoho.accounts.zohoaccounts

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

import com.zoho.accounts.zohoutil.ImageUtilConfig
import com.zoho.accounts.zohoutil.coillib.ImageData
import com.zoho.accounts.zohoutil.coillib.ImageErrorCodes
import com.zoho.accounts.zohoutil.coillib.ImageLoadingLibrary

class ProfileCropActivity: AppCompatActivity() {

    private var imageLoadingLibrary = ImageLoadingLibrary()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing behind the system bars means the insets listener below must push the content
        // clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_profile_crop)
        val parentView = findViewById<View>(R.id.parent_view)
        // Turns the reported insets into margins on the parent view, then consumes them so child
        // views receive none.
        ViewCompat.setOnApplyWindowInsetsListener(parentView) { v, insets ->
            val imeInsets = insets.getInsetsIgnoringVisibility(519)
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = imeInsets.top
                leftMargin = imeInsets.left
                bottomMargin = imeInsets.bottom
                rightMargin = imeInsets.right
            }
            WindowInsetsCompat.CONSUMED
        }
        val sendImageView = findViewById<ImageView>(R.id.send_image)
        val cancelImageView = findViewById<ImageView>(R.id.cancel_image)
        val cropProfileView = findViewById<PhotoCropView>(R.id.crop_profile_ui)

        val imageUrl = intent.getStringExtra("imageUrl")
        // Both the imageUrl extra and a signed-in current user with a zuid are required here.
        val imageData = ImageData(
            imageUrl!!,
            IAMOAuth2SDK.getInstance(this).currentUser?.zuid!!
        )
        imageLoadingLibrary.getImage(this,imageData,object : ImageLoadingLibrary.PhotoFetchCallback{
            override fun photoFetchInitiated(drawable: Drawable?) {
            }

            override fun photoFetchComplete(bitmap: Bitmap?, imageSourceType: Boolean) {
                cropProfileView.setBitmap(bitmap)
            }

            // A failed load closes the screen as cancelled, so the caller never receives a crop
            // for that image.
            override fun photoFetchFailed(error : ImageErrorCodes){
                setResult(RESULT_CANCELED, intent)
                finish()
            }

        })


        sendImageView.setOnClickListener {
            // The caller reads the crop from ImageUtilConfig, so both values are set before
            // RESULT_OK; this requires a loaded bitmap and coordinates from the crop view.
            ImageUtilConfig.instance.setImage(cropProfileView.getBitmap()!!)
            ImageUtilConfig.instance.imageCoordinates = cropProfileView.getImageCoordinates()!!
            setResult(RESULT_OK, intent)
            finish()
        }

        cancelImageView.setOnClickListener {
            setResult(RESULT_CANCELED, intent)
            finish()
        }

    }

}
