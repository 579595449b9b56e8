/*
 * Holds the inputs for one image load: a URL and a zuid, both required, plus an optional target
 * ImageView, placeholder drawable and error drawable. Every constructor first delegates to the
 * two-argument one, which is the only place the final url and zuid fields are assigned. It then
 * fills whichever optional fields it takes, and any field it does not take stays null.
 */
package com.zoho.accounts.zohoutil.coillib;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageData {

    /**
     * Null unless the object was built with one of the two constructors that take an ImageView.
     */
    private ImageView imageView;

    private final String imageUrl;

    private final String zuid;

    private Drawable placeHolderImage;

    /**
     * Set only by the two constructors that take an error drawable, and null otherwise.
     */
    private Drawable errorImage;

    public ImageData(@NonNull String imageUrl, @NonNull String zuid,@NonNull ImageView imageView,  @Nullable Drawable placeHolderImage, @Nullable Drawable errorImage) {
        this(imageUrl,zuid);
        this.imageView = imageView;
        this.placeHolderImage = placeHolderImage;
        this.errorImage = errorImage;

    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getZuid() {
        return zuid;
    }

    public ImageData(@NonNull String imageUrl,@NonNull String zuid, @Nullable Drawable placeHolderImage, @Nullable Drawable errorImage) {
        this(imageUrl,zuid);
        this.placeHolderImage = placeHolderImage;
        this.errorImage = errorImage;
    }

    public ImageData(@NonNull String imageUrl,@NonNull String zuid,@Nullable Drawable placeHolderImage) {
        this(imageUrl,zuid);
        this.placeHolderImage = placeHolderImage;
    }

    public ImageData(@NonNull String imageUrl, @NonNull String zuid,@NonNull ImageView imageView,  @Nullable Drawable placeHolderImage) {
        this(imageUrl,zuid);
        this.imageView = imageView;
        this.placeHolderImage = placeHolderImage;
    }

    public ImageData(@NonNull String imageUrl,@NonNull String zuid) {
        this.imageUrl = imageUrl;
        this.zuid = zuid;
    }
}
