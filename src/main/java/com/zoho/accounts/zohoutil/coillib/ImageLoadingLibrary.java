/*
 * Runs two flows for a host activity: picking a profile photo from the camera or the gallery and
 * passing it through a crop screen, and loading remote images with Coil into a PhotoFetchCallback.
 * The photo flow starts activities and permission requests. The host must forward its activity
 * results to handleActivityResult and its permission results to handleRequestPermissionResult,
 * which route on the request codes 8001 to 8004. The imageUri field carries the captured or picked
 * URI from the launch to the crop step. The getImage overloads layer getImageRequestBuilder
 * variants on one base request and hand the result to load, which installs a fresh ImageLoader as
 * Coil's singleton before enqueuing, so clearCache works on whichever loader was installed last.
 */
package com.zoho.accounts.zohoutil.coillib;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zoho.accounts.zohoaccounts.ProfileCropActivity;
import com.zoho.accounts.zohoutil.ImageUtilConfig;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import coil.Coil;
import coil.ImageLoader;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import coil.size.Dimension;
import coil.size.Size;
import coil.size.SizeResolvers;
import coil.target.Target;
import coil.transform.Transformation;
import coil.transition.CrossfadeTransition;
import coil.transition.Transition;


public final class ImageLoadingLibrary {

    /**
     * Set by takePhotoFromCamera and by the gallery result, then read when the camera result
     * arrives, so the camera result must reach the same instance that launched the camera;
     * otherwise it is null and performCrop reports PHOTO_URL_FAILED.
     */
    private Uri imageUri;

    // Request codes: 8001 camera, 8003 gallery, 8002 and 8004 the crop that follows each of them.
    public final void handleActivityResult(final Context context, int requestCode, int resultCode, Intent data, final PhotoFetchCallback callback) {
        // The camera app wrote into the MediaStore row created before launch, so the stored URI,
        // not the result Intent, is what gets cropped.
        if (requestCode == 8001 && resultCode == Activity.RESULT_OK) {
            performCrop(context, 8002, imageUri, callback);
        } else if (requestCode == 8003 && resultCode == Activity.RESULT_OK) {
            Uri uri = data != null ? data.getData() : null;
            // A gallery result without a data URI throws NullPointerException here rather than
            // reporting through the callback.
            Objects.requireNonNull(uri);
            imageUri = uri;
            performCrop(context, 8004, uri, callback);
        } else if (((requestCode == 8002) || (requestCode == 8004)) && resultCode == Activity.RESULT_OK) {
            getCroppedImage(callback);
        } else {
            // Any other request code, or any result other than RESULT_OK (for example the user
            // backing out of the camera, gallery or crop), ends as PHOTO_UNSELECTED.
            ImageErrorCodes photoUnselected = ImageErrorCodes.PHOTO_UNSELECTED;
            photoUnselected.setTrace(new Exception(photoUnselected.getName()));
            callback.photoFetchFailed(photoUnselected);
        }
    }


    /**
     * Returns true only when the permission is already held; otherwise it starts the system
     * request and returns false, and the answer later arrives at the host's permission callback
     * under the same requestCode.
     */
    public final boolean checkPermission(Activity context, int requestCode, String permissionName) {
        final int permissionCheck = ContextCompat.checkSelfPermission(context, permissionName);
        // 0 is PackageManager.PERMISSION_GRANTED, so any other status triggers a request.
        if (permissionCheck != 0) {
            ActivityCompat.requestPermissions(context, new String[]{permissionName}, requestCode);
            return false;
        }
        return true;
    }

    /**
     * Creates an empty MediaStore image row for the camera app to write into;
     * ContentResolver.insert can return null, which performCrop later reports as PHOTO_URL_FAILED.
     */
    private final Uri getImageUri(Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "sso-profile-picture.jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Exposes the last captured or picked URI, which stays null until one of those flows has run.
     */
    public final Uri getImageUri() {
        return imageUri;
    }

    /**
     * The context is cast to Activity to start the crop screen for a result, so a non-Activity
     * context throws ClassCastException.
     */
    private final void performCrop(Context context, int requestCode, Uri imageUrl, final PhotoFetchCallback callback) {
        if (imageUrl != null) {
            Intent callCropApplication = new Intent(context, ProfileCropActivity.class);
            // The URI is passed as a string extra under "imageUrl" for the crop screen to read.
            callCropApplication.putExtra("imageUrl", imageUrl.toString());
            ((Activity) context).startActivityForResult(callCropApplication, requestCode);
        } else {
            ImageErrorCodes photoUrlFailed = ImageErrorCodes.PHOTO_URL_FAILED;
            photoUrlFailed.setTrace(new Exception(photoUrlFailed.getName()));
            callback.photoFetchFailed(photoUrlFailed);
        }
    }


    /**
     * Reports the bitmap with false as the second argument; a null bitmap in the shared config
     * becomes PHOTO_FETCH_FAILED.
     */
    private final void getCroppedImage(final PhotoFetchCallback callback) {
        Bitmap bitmap = ImageUtilConfig.Companion.getInstance().getImage();
        if (bitmap != null) {
            callback.photoFetchComplete(bitmap, false);
        } else {
            ImageErrorCodes photoFetchFailed = ImageErrorCodes.PHOTO_FETCH_FAILED;
            photoFetchFailed.setTrace(new Exception(photoFetchFailed.getName()));
            callback.photoFetchFailed(photoFetchFailed);
        }
    }


    public final void handleRequestPermissionResult(final Activity context, final int requestCode, final int[] grantResults, final PhotoFetchCallback callback) {
        // An interrupted permission request delivers no results; treat it as denied.
        int grantResult = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
        // Only the first result is read because checkPermission requests a single permission at a
        // time.
        if (requestCode == 8001 &&
                (grantResult == PackageManager.PERMISSION_GRANTED)) {
            takePhotoFromCamera(context, callback);
        } else if (requestCode == 8001 &&
                (grantResult == -1)
        ) {
            ImageErrorCodes permissionFailedForCamera = ImageErrorCodes.PERMISSION_FAILED_FOR_CAMERA;
            permissionFailedForCamera.setTrace(new Exception(permissionFailedForCamera.getName()));
            callback.photoFetchFailed(permissionFailedForCamera);
        } else if (requestCode == 8003 &&
                (grantResult == PackageManager.PERMISSION_GRANTED)) {
            choosePhotoFromGallery(context, callback);
        } else {
            ImageErrorCodes permissionFailedForStorage = ImageErrorCodes.PERMISSION_FAILED_FOR_STORAGE;
            permissionFailedForStorage.setTrace(new Exception(permissionFailedForStorage.getName()));
            callback.photoFetchFailed(permissionFailedForStorage);
        }
    }


    /**
     * When permission is missing, nothing starts now; the camera launches later from
     * handleRequestPermissionResult once the grant comes back under code 8001.
     */
    public final void takePhoto(Activity context, final PhotoFetchCallback callback) {
        if (checkPermission(context, 8001,
                (Manifest.permission.CAMERA))
        ) {
            takePhotoFromCamera(context, callback);
        }
    }


    /**
     * Opens the picker directly without a permission check.
     */
    public final void chooseFromGallery(Activity context, final PhotoFetchCallback callback) {
        choosePhotoFromGallery(context, callback);
    }

    private final void takePhotoFromCamera(Activity context, final PhotoFetchCallback callback) {
        try {
            // The catch turns any failure here, such as no app handling the capture intent, into
            // PHOTO_FETCH_FAILED carrying the original exception.
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            imageUri = getImageUri(context);
            // "output" is the extra the capture intent reads for the destination URI, so the
            // full-size photo goes into the new MediaStore row.
            intent.putExtra("output", imageUri);
            context.startActivityForResult(intent, 8001);
        } catch (Exception e2) {
            ImageErrorCodes photoFetchFailed = ImageErrorCodes.PHOTO_FETCH_FAILED;
            photoFetchFailed.setTrace(e2);
            callback.photoFetchFailed(photoFetchFailed);
        }
    }


    private final void choosePhotoFromGallery(Activity context, final PhotoFetchCallback callback) {
        try {
            // The picker lists external MediaStore images, and its chosen URI returns under code
            // 8003.
            context.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 8003);
        } catch (Exception e) {
            ImageErrorCodes photoFetchFailed = ImageErrorCodes.PHOTO_FETCH_FAILED;
            photoFetchFailed.setTrace(e);
            callback.photoFetchFailed(photoFetchFailed);
        }
    }


    /**
     * Memory and disk are cleared in separate try blocks so a failure on one still lets the other
     * be cleared.
     */
    public final void clearCache(Context context) {
        ImageLoader imageLoader = Coil.imageLoader(context);
        try {
            MemoryCache memoryCacheOrNull = imageLoader.getMemoryCache();
            if (memoryCacheOrNull != null) {
                memoryCacheOrNull.clear();
            }
        } catch (Exception ignored) {
        }
        try {
            DiskCache diskCacheOrNull = imageLoader.getDiskCache();
            if (diskCacheOrNull != null) {
                diskCacheOrNull.clear();
            }
        } catch (Exception ignored2) {
        }
    }


    /**
     * Removes a single entry under cacheKey from both caches; the caller must pass the same string
     * used as the key when loading, which is the image URL unless an explicit imageCacheKey was
     * given.
     */
    public final void clearCache(Context context, String cacheKey) {
        ImageLoader imageLoader = Coil.imageLoader(context);
        try {
            DiskCache diskCacheOrNull = imageLoader.getDiskCache();
            if (diskCacheOrNull != null) {
                diskCacheOrNull.remove(cacheKey);
            }
        } catch (Exception ignored) {
        }
        try {
            MemoryCache memoryCacheOrNull = imageLoader.getMemoryCache();
            if (memoryCacheOrNull != null) {
                // The key is built from the same string the builders pass to memoryCacheKey.
                // Removal only matches entries loaded with this exact cacheKey or image URL.
                MemoryCache.Key key = new MemoryCache.Key(cacheKey, Collections.emptyMap());
                memoryCacheOrNull.remove(key);
            }
        } catch (Exception ignored2) {
        }
    }


    /**
     * The helper already adds the transformation, and calling transformations again replaces the
     * list with the same single entry.
     */
    public final void getImage(Context context, ImageData imageData, Transformation imageTransformation, PhotoFetchCallback callback) {
        ImageRequest.Builder imageRequestBuilder = getImageRequestBuilder(context, imageData, imageTransformation, callback);
        imageRequestBuilder.transformations(imageTransformation);
        load(context, imageRequestBuilder);
    }


    /**
     * Plain load keyed by the image URL, with no headers, transformation, size or transition.
     */
    public final void getImage(Context context, ImageData imageData, PhotoFetchCallback callback) {
        load(context, getImageRequestBuilder(context, imageData, callback));
    }


    /**
     * Applies both transformations in order, the first one's output feeding the second.
     */
    public final void getImage(Context context, ImageData imageData, Transformation imageTransformation, Transformation imageTransformation2, PhotoFetchCallback callback) {
        load(context, getImageRequestBuilder(context, imageData, imageTransformation, imageTransformation2, callback));
    }


    /**
     * Decodes at a fixed pixel size instead of a size measured from a view.
     */
    public final void getImage(Context context, ImageData imageData, int width, int height, PhotoFetchCallback callback) {
        load(context, getImageRequestBuilder(context, imageData, width, height, callback));
    }


    /**
     * A durationMillis above zero asks for a crossfade of that length; zero or less asks for no
     * transition.
     */
    public final void getImage(Context context, ImageData imageData, int durationMillis, PhotoFetchCallback callback) {
        load(context, getImageRequestBuilder(context, imageData, durationMillis, callback));
    }


    /**
     * Adds every map entry as an HTTP request header on the plain URL-keyed request.
     */
    public final void getImage(Context context, ImageData imageData, HashMap<String, String> map, PhotoFetchCallback callback) {
        load(context, getImageRequestBuilder(context, imageData, map, callback));
    }


    public final void getImage(Context context, ImageData imageData, HashMap<String, String> map, PhotoFetchCallback callback, String imageCacheKey, boolean forceFetch) {
        // A null transformation sends this request down the untransformed branch of the keyed
        // builder; imageCacheKey becomes both cache keys, and forceFetch only reaches
        // photoFetchComplete without changing any cache policy.
        load(context, getImageRequestBuilder(context, imageData, map, callback, imageCacheKey, null, forceFetch));
    }


    /**
     * Goes through the keyed builder's transformed branch, so imageCacheKey names the transformed
     * result in the caches.
     */
    public final void getImage(Context context, ImageData imageData, HashMap<String, String> map, Transformation imageTransformation, PhotoFetchCallback callback, String imageCacheKey, boolean forceFetch) {
        load(context, getImageRequestBuilder(context, imageData, map, imageTransformation, callback, imageCacheKey, forceFetch));
    }


    public final void getImage(Context context, ImageData imageData, HashMap<String, String> map, Transformation imageTransformation, PhotoFetchCallback callback) {
        ImageRequest.Builder imageRequestBuilder = getImageRequestBuilder(context, imageData, map, imageTransformation, callback);
        // Sets the same single transformation again, replacing the list the helper built.
        imageRequestBuilder.transformations(imageTransformation);
        load(context, imageRequestBuilder);
    }


    /**
     * Headers first, then both transformations on the URL-keyed request.
     */
    public final void getImage(Context context, ImageData imageData, HashMap<String, String> map, Transformation imageTransformation, Transformation imageTransformation2, PhotoFetchCallback callback) {
        load(context, getImageRequestBuilder(context, imageData, map, imageTransformation, imageTransformation2, callback));
    }


    /**
     * Headers plus a fixed pixel decode size.
     */
    public final void getImage(Context context, ImageData imageData, HashMap<String, String> map, int width, int height, PhotoFetchCallback callback) {
        load(context, getImageRequestBuilder(context, imageData, map, width, height, callback));
    }


    /**
     * Headers plus the same crossfade rule as the overload without headers.
     */
    public final void getImage(Context context, ImageData imageData, HashMap<String, String> map, int durationMillis, PhotoFetchCallback callback) {
        load(context, getImageRequestBuilder(context, imageData, map, durationMillis, callback));
    }


    /**
     * Returns Base64 text as bytes, not raw JPEG; a null bitmap leaves the stream empty, so the
     * result is the encoding of zero bytes.
     */
    public final byte[] getByteArray(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        if (bitmap != null) {
            // Quality 50 on the 0 to 100 JPEG scale trades detail for a smaller payload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
        }
        byte[] byteArray = outputStream.toByteArray();
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
        byte[] encode = Base64.encode(byteArray, 0);
        return encode;
    }


    /**
     * Reads the "_data" column of the first row; the query must return a non-null cursor with at
     * least one row, since the result of moveToFirst is not checked before getString.
     */
    public final String getFilePathForGalleryImage(Uri contentUri, Activity context) {
        Cursor cursor = context.managedQuery(contentUri, new String[]{"_data"}, null, null, null);
        int columnIndex = cursor.getColumnIndexOrThrow("_data");
        cursor.moveToFirst();
        return cursor.getString(columnIndex);
    }

    /**
     * Shared base for the keyed overloads: cacheKey replaces the image URL as both the memory and
     * disk key, and forceFetch is passed back unchanged as the second argument of
     * photoFetchComplete.
     */
    private final ImageRequest.Builder getImageRequestBuilder(Context context, ImageData imgData,
                                                             final PhotoFetchCallback callback,
                                                             final String cacheKey,
                                                             Transformation imageTransformation, final boolean forceFetch
    ) {
        // The two branches differ only in whether the transformation is attached.
        if (imageTransformation != null) {
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(imgData.getImageUrl());
            builder.transformations(imageTransformation);
            ImageUtilConfig.Companion companion = ImageUtilConfig.Companion;
            builder.memoryCachePolicy(companion.getInstance().getMemoryCachePolicy());
            builder.diskCachePolicy(companion.getInstance().getDiskCachePolicy());
            builder.networkCachePolicy(companion.getInstance().getNetworkCachePolicy());
            // A null cacheKey clears the explicit key, so Coil derives its default keys from the
            // request.
            builder.memoryCacheKey(cacheKey);
            builder.diskCacheKey(cacheKey);
            // Failures are reported only through the listener; the target's onError is empty, so
            // each failure reaches the callback once.
            builder.listener(new ImageRequest.Listener() {
                @Override
                public void onCancel(ImageRequest request) {
                }

                @Override
                public void onError(ImageRequest request, ErrorResult errorResult) {
                    ImageErrorCodes photoFetchFailed = ImageErrorCodes.PHOTO_FETCH_FAILED;
                    photoFetchFailed.setTrace(errorResult.getThrowable());
                    callback.photoFetchFailed(photoFetchFailed);
                }

                @Override
                public void onStart(ImageRequest request) {
                }

                @Override
                public void onSuccess(ImageRequest request, SuccessResult result) {
                }
            });
            builder.target(new Target() {
                @Override
                public void onError(Drawable drawable) {
                }

                @Override
                public void onStart(Drawable drawable) {
                }

                @Override
                public void onSuccess(Drawable drawable) {
                    // Assumes the decoded drawable is a BitmapDrawable; any other drawable type
                    // throws ClassCastException inside the success callback.
                    callback.photoFetchComplete(((BitmapDrawable) drawable).getBitmap(), forceFetch);
                }
            });
            return builder;
        }
        // Same request as above without a transformation.
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(imgData.getImageUrl());
        ImageUtilConfig.Companion companion = ImageUtilConfig.Companion;
        builder.memoryCachePolicy(companion.getInstance().getMemoryCachePolicy());
        builder.diskCachePolicy(companion.getInstance().getDiskCachePolicy());
        builder.networkCachePolicy(companion.getInstance().getNetworkCachePolicy());
        builder.memoryCacheKey(cacheKey);
        builder.diskCacheKey(cacheKey);
        builder.listener(new ImageRequest.Listener() {
            @Override
            public void onCancel(ImageRequest request) {
            }

            @Override
            public void onError(ImageRequest request, ErrorResult errorResult) {
                ImageErrorCodes photoFetchFailed = ImageErrorCodes.PHOTO_FETCH_FAILED;
                photoFetchFailed.setTrace(errorResult.getThrowable());
                callback.photoFetchFailed(photoFetchFailed);
            }

            @Override
            public void onStart(ImageRequest request) {
            }

            @Override
            public void onSuccess(ImageRequest request, SuccessResult result) {
            }
        });
        builder.target(new Target() {
            @Override
            public void onError(Drawable drawable) {
            }

            @Override
            public void onStart(Drawable drawable) {
            }

            @Override
            public void onSuccess(Drawable drawable) {
                callback.photoFetchComplete(((BitmapDrawable) drawable).getBitmap(), forceFetch);
            }
        });
        return builder;
    }

    /**
     * Base request for the overloads that take no explicit key: the image URL serves as both cache
     * keys and success always reports false.
     */
    private final ImageRequest.Builder getImageRequestBuilder(Context context, ImageData imgData, final PhotoFetchCallback callback) {
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(imgData.getImageUrl());
        ImageUtilConfig.Companion companion = ImageUtilConfig.Companion;
        builder.memoryCachePolicy(companion.getInstance().getMemoryCachePolicy());
        builder.diskCachePolicy(companion.getInstance().getDiskCachePolicy());
        builder.networkCachePolicy(companion.getInstance().getNetworkCachePolicy());
        String imageUrl = imgData.getImageUrl();
        // Using the URL as the key lets clearCache(context, url) remove exactly this entry from
        // memory.
        builder.memoryCacheKey(imageUrl);
        builder.diskCacheKey(imgData.getImageUrl());
        builder.listener(new ImageRequest.Listener() {
            @Override
            public void onCancel(ImageRequest request) {
            }

            @Override
            public void onError(ImageRequest request, ErrorResult errorResult) {
                ImageErrorCodes photoFetchFailed = ImageErrorCodes.PHOTO_FETCH_FAILED;
                photoFetchFailed.setTrace(errorResult.getThrowable());
                callback.photoFetchFailed(photoFetchFailed);
            }

            @Override
            public void onStart(ImageRequest request) {
            }

            @Override
            public void onSuccess(ImageRequest request, SuccessResult result) {
            }
        });
        // Delivery happens in the target while errors go through the listener, splitting success
        // and failure across the two hooks.
        builder.target(new Target() {
            @Override
            public void onError(Drawable drawable) {
            }

            @Override
            public void onStart(Drawable drawable) {
            }

            @Override
            public void onSuccess(Drawable drawable) {
                callback.photoFetchComplete(((BitmapDrawable) drawable).getBitmap(), false);
            }
        });
        return builder;
    }

    /**
     * Builds on the URL-keyed base and attaches one transformation.
     */
    private final ImageRequest.Builder getImageRequestBuilder(Context context, ImageData imgData, Transformation imageTransformation,
                                                             PhotoFetchCallback callback) {
        ImageRequest.Builder imageRequestBuilder = getImageRequestBuilder(context, imgData, callback);

        imageRequestBuilder.transformations(imageTransformation);
        return imageRequestBuilder;
    }

    /**
     * Builds on the URL-keyed base and attaches two transformations in the order given.
     */
    private final ImageRequest.Builder getImageRequestBuilder(Context context, ImageData imgData, Transformation imageTransformation, Transformation imageTransformation2,
                                                             PhotoFetchCallback callback) {
        ImageRequest.Builder imageRequestBuilder = getImageRequestBuilder(context, imgData, callback);

        imageRequestBuilder.transformations(imageTransformation, imageTransformation2);
        return imageRequestBuilder;
    }

    /**
     * Builds the keyed request, then adds the headers to it.
     */
    private final ImageRequest.Builder getImageRequestBuilder(Context context, ImageData imgData,
                                                             HashMap<String, String> httpHeaders, PhotoFetchCallback callback, String imageCacheKey, Transformation imageTransformation,
                                                             boolean forceFetch) {
        return getImageRequestBuilder(httpHeaders, getImageRequestBuilder(context, imgData, callback, imageCacheKey, imageTransformation, forceFetch));
    }

    /**
     * The keyed builder already carries the transformation when it is non-null; calling
     * transformations here sets the same single entry again.
     */
    private final ImageRequest.Builder getImageRequestBuilder(Context context, ImageData imgData,
                                                             HashMap<String, String> httpHeaders, Transformation imageTransformation, PhotoFetchCallback callback, String imageCacheKey,
                                                             boolean forceFetch) {
        ImageRequest.Builder imageRequestBuilder = getImageRequestBuilder(context, imgData, httpHeaders, callback, imageCacheKey, imageTransformation, forceFetch);
        imageRequestBuilder.transformations(imageTransformation);

        return imageRequestBuilder;
    }

    /**
     * Headers are added before the transformation is attached; the two steps touch different parts
     * of the request, so their order does not matter.
     */
    private final ImageRequest.Builder getImageRequestBuilder(Context context, ImageData imgData, HashMap<String, String> httpHeaders, Transformation imageTransformation,
                                                             PhotoFetchCallback callback) {
        ImageRequest.Builder imageRequestBuilder = getImageRequestBuilder(context, imgData, httpHeaders, callback);

        imageRequestBuilder.transformations(imageTransformation);
        return imageRequestBuilder;
    }

    /**
     * Headers are added first, then both transformations in the order given.
     */
    private final ImageRequest.Builder getImageRequestBuilder(Context context, ImageData imgData, HashMap<String, String> httpHeaders, Transformation imageTransformation,
                                                             Transformation imageTransformation2, PhotoFetchCallback callback) {
        ImageRequest.Builder imageRequestBuilder = getImageRequestBuilder(context, imgData, httpHeaders, callback);

        imageRequestBuilder.transformations(imageTransformation, imageTransformation2);
        return imageRequestBuilder;
    }

    /**
     * Dimension.Pixels rejects values of zero or below, so width and height must both be positive.
     */
    private final ImageRequest.Builder getImageRequestBuilder(Context context,
                                                             ImageData imgData,
                                                             int width, int height,
                                                             final PhotoFetchCallback callback
    ) {

        ImageRequest.Builder imageRequestBuilder = getImageRequestBuilder(context, imgData, callback);
        // For example, width 200 and height 100 give Coil a fixed 200 by 100 pixel target size for
        // decoding.
        Dimension dimension = new Dimension.Pixels(width);
        Dimension dimension2 = new Dimension.Pixels(height);

        imageRequestBuilder.size(SizeResolvers.create(new Size(dimension, dimension2)));
        return imageRequestBuilder;
    }

    /**
     * For example, 300 yields a 300 ms crossfade factory, while 0 or -5 yields
     * Transition.Factory.NONE.
     */
    private final ImageRequest.Builder getImageRequestBuilder(Context context,
                                                             ImageData imgData,
                                                             int durationMillis,
                                                             PhotoFetchCallback callback
    ) {
        ImageRequest.Builder imageRequestBuilder = getImageRequestBuilder(context, imgData, callback);
        Transition.Factory transitionFactory = durationMillis > 0 ? new CrossfadeTransition.Factory(durationMillis) : Transition.Factory.NONE;
        imageRequestBuilder.transitionFactory(transitionFactory);
        return imageRequestBuilder;
    }

    /**
     * Wraps the URL-keyed base with the supplied headers.
     */
    private final ImageRequest.Builder getImageRequestBuilder(Context context,
                                                             ImageData imgData,
                                                             HashMap<String, String> httpHeaders,
                                                             PhotoFetchCallback callback
    ) {
        return getImageRequestBuilder(httpHeaders, getImageRequestBuilder(context, imgData, callback));
    }

    /**
     * Same size rule as the overload without headers: both values must be positive.
     */
    private final ImageRequest.Builder getImageRequestBuilder(Context context,
                                                             ImageData imgData,
                                                             HashMap<String, String> httpHeaders, int width, int height,
                                                             PhotoFetchCallback callback) {
        ImageRequest.Builder imageRequestBuilder = getImageRequestBuilder(context, imgData, httpHeaders, callback);

        imageRequestBuilder.size(SizeResolvers.create(new Size(new Dimension.Pixels(width), new Dimension.Pixels(height))));
        return imageRequestBuilder;
    }

    /**
     * Same transition rule as the overload without headers: 0 or less means no crossfade.
     */
    private final ImageRequest.Builder getImageRequestBuilder(Context context,
                                                             ImageData imgData,
                                                             HashMap<String, String> httpHeaders,
                                                             int durationMillis,
                                                             PhotoFetchCallback callback
    ) {
        ImageRequest.Builder imageRequestBuilder = getImageRequestBuilder(context, imgData, httpHeaders, callback);
        Transition.Factory transitionFactory = durationMillis > 0 ? new CrossfadeTransition.Factory(durationMillis) : Transition.Factory.NONE;
        imageRequestBuilder.transitionFactory(transitionFactory);
        return imageRequestBuilder;
    }

    /**
     * Appends each entry with addHeader; HashMap keys are unique, so each header name appears
     * once, in the map's iteration order, and a null map throws.
     */
    private final ImageRequest.Builder getImageRequestBuilder(HashMap<String, String> httpHeaders, ImageRequest.Builder imageRequestBuilder) {
        for (Map.Entry<String, String> entry : httpHeaders.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            imageRequestBuilder.addHeader(key, value);
        }
        return imageRequestBuilder;
    }

    /**
     * Receives the results of both the photo flow and the image loads.
     */
    public interface PhotoFetchCallback {
        /**
         * The second argument is false for the photo flow and the URL-keyed loads, and is the
         * caller's forceFetch for the loads with an explicit cache key.
         */
        void photoFetchComplete(Bitmap bitmap, boolean isCropped);

        void photoFetchFailed(ImageErrorCodes errorCode);

        void photoFetchInitiated(Drawable drawable);
    }

    /**
     * Each call builds a new ImageLoader with its own default caches, installs it, then enqueues
     * the request asynchronously, so callbacks arrive after this method returns.
     */
    private final void load(Context context, ImageRequest.Builder imageRequestBuilder) {
        ImageLoader.Builder build = new ImageLoader.Builder(context);
        // The loader options with respectCacheHeaders switched off.
        build.respectCacheHeaders(false);
        // With cache headers ignored, caching follows only the request's cache policies, whatever
        // Cache-Control the server sends.
        ImageLoader imageLoader = build.build();
        // setImageLoader is synchronized, guarding the shared instance while it is replaced.
        Coil.setImageLoader(imageLoader);
        // The request is enqueued on the loader just installed, so clearCache afterwards reaches
        // the caches this request used.
        imageLoader.enqueue(imageRequestBuilder.build());
    }
}
