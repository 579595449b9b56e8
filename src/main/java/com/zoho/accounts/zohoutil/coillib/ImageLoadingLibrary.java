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

import com.zoho.accounts.zohoaccounts.ProfileCropActivity;
import com.zoho.accounts.zohoutil.ImageUtilConfig;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;

import unnamed.ByteArrayUtils;
import unnamed.CollectionUtils;
import unnamed.CoroutineDispatcher2;
import unnamed.DrawNode;
import unnamed.DrawableImageData;
import unnamed.Dimension;
import unnamed.DimensionPair;
import unnamed.DurationTransitionFactory;
import unnamed.ErrorResult;
import unnamed.ImageLoader;
import unnamed.ImageRequest;
import unnamed.ImageRequestBuilder;
import unnamed.ImageTarget;
import unnamed.ImageTransformation;
import unnamed.MemoryKey;
import unnamed.RequestListener;
import unnamed.SentinelValue;
import unnamed.SessionCacheHolder;
import unnamed.SizeResolver;
import unnamed.StateFlags;
import unnamed.StrongCacheState;
import unnamed.StrongMemoryCache;
import unnamed.TransitionFactory;

public final class ImageLoadingLibrary {

    /**
     * The only state this class keeps across the activity round trip. It is set before the camera
     * starts and when a gallery pick returns, and is read when the camera result arrives.
     */
    private Uri imageUri;

    // Request codes: 8001 camera, 8003 gallery, 8002 and 8004 the crop that follows each of them.
    public final void handleActivityResult(final Context context, int requestCode, int resultCode, Intent data, final PhotoFetchCallback callback) {
        // Crops the URI stored by takePhotoFromCamera. If the MediaStore insert returned null,
        // performCrop reports PHOTO_URL_FAILED instead of starting the crop.
        if (requestCode == 8001 && resultCode == Activity.RESULT_OK) {
            performCrop(context, 8002, imageUri, callback);
        } else if (requestCode == 8003 && resultCode == Activity.RESULT_OK) {
            Uri uri = data != null ? data.getData() : null;
            // A gallery result without data throws NullPointerException to the caller rather than
            // going through the callback.
            Objects.requireNonNull(uri);
            // Stored so getImageUri() returns the picked image after the crop.
            imageUri = uri;
            performCrop(context, 8004, uri, callback);
        } else if (((requestCode == 8002) || (requestCode == 8004)) && resultCode == Activity.RESULT_OK) {
            // Both crop request codes end the same way. The cropped bitmap is read from the shared
            // config, not from the result Intent.
            getCroppedImage(callback);
        } else {
            // Reached for any result that is not RESULT_OK, including a user cancel. Also reached
            // for an unknown request code, even with RESULT_OK.
            ImageErrorCodes photoUnselected = ImageErrorCodes.PHOTO_UNSELECTED;
            photoUnselected.setTrace(new Exception(photoUnselected.getName()));
            callback.photoFetchFailed(photoUnselected);
        }
    }


    public final boolean checkPermission(Activity context, int requestCode, String permissionName) {
        final int permissionCheck = SentinelValue.permissionState(context, permissionName);
        // 0 is PackageManager.PERMISSION_GRANTED. Returning false means the answer arrives later
        // in handleRequestPermissionResult with this same requestCode.
        if (permissionCheck != 0) {
            SentinelValue.requestPermissions(context, new String[]{permissionName}, requestCode);
            return false;
        }
        return true;
    }

    private final Uri getImageUri(Context context) {
        ContentValues values = new ContentValues();
        // Each call inserts a new MediaStore row that the camera writes into.
        values.put(MediaStore.Images.Media.TITLE, "sso-profile-picture.jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
        // ContentResolver.insert can return null. That null then flows into imageUri and the
        // camera intent.
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public final Uri getImageUri() {
        return imageUri;
    }

    private final void performCrop(Context context, int requestCode, Uri imageUrl, final PhotoFetchCallback callback) {
        if (imageUrl != null) {
            Intent callCropApplication = new Intent(context, ProfileCropActivity.class);
            callCropApplication.putExtra("imageUrl", imageUrl.toString());
            ((Activity) context).startActivityForResult(callCropApplication, requestCode);
        } else {
            ImageErrorCodes photoUrlFailed = ImageErrorCodes.PHOTO_URL_FAILED;
            photoUrlFailed.setTrace(new Exception(photoUrlFailed.getName()));
            callback.photoFetchFailed(photoUrlFailed);
        }
    }


    private final void getCroppedImage(final PhotoFetchCallback callback) {
        Bitmap bitmap = ImageUtilConfig.Companion.getInstance().getImage();
        if (bitmap != null) {
            // The second argument is always false on the crop path.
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
        if (requestCode == 8001 &&
                (grantResult == PackageManager.PERMISSION_GRANTED)) {
            takePhotoFromCamera(context, callback);
        } else if (requestCode == 8001 &&
                (grantResult == -1)
        ) {
            // -1 is PackageManager.PERMISSION_DENIED, which is also the value used when
            // grantResults is empty.
            ImageErrorCodes permissionFailedForCamera = ImageErrorCodes.PERMISSION_FAILED_FOR_CAMERA;
            permissionFailedForCamera.setTrace(new Exception(permissionFailedForCamera.getName()));
            callback.photoFetchFailed(permissionFailedForCamera);
        } else if (requestCode == 8003 &&
                (grantResult == PackageManager.PERMISSION_GRANTED)) {
            choosePhotoFromGallery(context, callback);
        } else {
            // Reached for a denied 8003 request and for any request code other than 8001 or 8003.
            // Each of these is reported as a storage failure.
            ImageErrorCodes permissionFailedForStorage = ImageErrorCodes.PERMISSION_FAILED_FOR_STORAGE;
            permissionFailedForStorage.setTrace(new Exception(permissionFailedForStorage.getName()));
            callback.photoFetchFailed(permissionFailedForStorage);
        }
    }


    public final void takePhoto(Activity context, final PhotoFetchCallback callback) {
        if (checkPermission(context, 8001,
                (Manifest.permission.CAMERA))
        ) {
            takePhotoFromCamera(context, callback);
        }
    }


    public final void chooseFromGallery(Activity context, final PhotoFetchCallback callback) {
        // Unlike takePhoto, no permission is requested here. The picker starts directly.
        choosePhotoFromGallery(context, callback);
    }

    private final void takePhotoFromCamera(Activity context, final PhotoFetchCallback callback) {
        try {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            imageUri = getImageUri(context);
            // "output" is MediaStore.EXTRA_OUTPUT. The camera writes the full image to this URI
            // instead of returning a thumbnail.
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
            context.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 8003);
        } catch (Exception e) {
            ImageErrorCodes photoFetchFailed = ImageErrorCodes.PHOTO_FETCH_FAILED;
            photoFetchFailed.setTrace(e);
            callback.photoFetchFailed(photoFetchFailed);
        }
    }


    public final void clearCache(Context context) {
        ImageLoader imageLoader = CoroutineDispatcher2.getImageLoader(context);
        try {
            // The memory cache keeps a map and a separate size and entry record. Both are cleared
            // so they stay consistent.
            StrongMemoryCache memoryCacheOrNull = (StrongMemoryCache) imageLoader.strongMemoryCache.getValue();
            if (memoryCacheOrNull != null) {
                memoryCacheOrNull.cache.clear();
                StrongCacheState state = memoryCacheOrNull.state;
                // The size and entries are changed together under the state lock, so no reader
                // sees one reset without the other.
                synchronized (state) {
                    state.size = 0;
                    state.entries.clear();
                }
            }
        } catch (Exception ignored) {
        }
        // A separate try block, so a failure while clearing memory does not stop the disk cache
        // from being cleared.
        try {
            SessionCacheHolder diskCacheOrNull = (SessionCacheHolder) imageLoader.diskCacheFactory.getValue();
            if (diskCacheOrNull != null) {
                diskCacheOrNull.clear();
            }
        } catch (Exception ignored2) {
        }
    }


    public final void clearCache(Context context, String cacheKey) {
        ImageLoader imageLoader = CoroutineDispatcher2.getImageLoader(context);
        try {
            SessionCacheHolder diskCacheOrNull = (SessionCacheHolder) imageLoader.diskCacheFactory.getValue();
            if (diskCacheOrNull != null) {
                diskCacheOrNull.invalidate(cacheKey);
            }
        } catch (Exception ignored) {
        }
        try {
            StrongMemoryCache memoryCacheOrNull = (StrongMemoryCache) imageLoader.strongMemoryCache.getValue();
            if (memoryCacheOrNull != null) {
                // The key is built from the same string the builders pass to MemoryKey. Removal
                // only matches entries loaded with this exact cacheKey or image URL.
                MemoryKey key = new MemoryKey(cacheKey);
                memoryCacheOrNull.cache.remove(key);
                StrongCacheState state = memoryCacheOrNull.state;
                // Entries are removed under the same lock used when clearing everything.
                synchronized (state) {
                    state.entries.remove(key);
                }
            }
        } catch (Exception ignored2) {
        }
    }


    public final void getImage(Context context, ImageData imageData, ImageTransformation imageTransformation, PhotoFetchCallback callback) {
        ImageRequestBuilder imageRequestBuilder = getImageRequestBuilder(context, imageData, imageTransformation, callback);
        imageRequestBuilder.transformations = CollectionUtils.toList(ByteArrayUtils.asList(new ImageTransformation[]{imageTransformation}));
        load(context, imageRequestBuilder);
    }


    public final void getImage(Context context, ImageData imageData, PhotoFetchCallback callback) {
        load(context, getImageRequestBuilder(context, imageData, callback));
    }


    public final void getImage(Context context, ImageData imageData, ImageTransformation imageTransformation, ImageTransformation imageTransformation2, PhotoFetchCallback callback) {
        load(context, getImageRequestBuilder(context, imageData, imageTransformation, imageTransformation2, callback));
    }


    public final void getImage(Context context, ImageData imageData, int width, int height, PhotoFetchCallback callback) {
        load(context, getImageRequestBuilder(context, imageData, width, height, callback));
    }


    public final void getImage(Context context, ImageData imageData, int durationMillis, PhotoFetchCallback callback) {
        load(context, getImageRequestBuilder(context, imageData, durationMillis, callback));
    }


    public final void getImage(Context context, ImageData imageData, HashMap<String, String> map, PhotoFetchCallback callback) {
        load(context, getImageRequestBuilder(context, imageData, map, callback));
    }


    public final void getImage(Context context, ImageData imageData, HashMap<String, String> map, PhotoFetchCallback callback, String imageCacheKey, boolean forceFetch) {
        load(context, getImageRequestBuilder(context, imageData, map, callback, imageCacheKey, null, forceFetch));
    }


    public final void getImage(Context context, ImageData imageData, HashMap<String, String> map, ImageTransformation imageTransformation, PhotoFetchCallback callback, String imageCacheKey, boolean forceFetch) {
        load(context, getImageRequestBuilder(context, imageData, map, imageTransformation, callback, imageCacheKey, forceFetch));
    }


    public final void getImage(Context context, ImageData imageData, HashMap<String, String> map, ImageTransformation imageTransformation, PhotoFetchCallback callback) {
        ImageRequestBuilder imageRequestBuilder = getImageRequestBuilder(context, imageData, map, imageTransformation, callback);
        imageRequestBuilder.transformations = CollectionUtils.toList(ByteArrayUtils.asList(new ImageTransformation[]{imageTransformation}));
        load(context, imageRequestBuilder);
    }


    public final void getImage(Context context, ImageData imageData, HashMap<String, String> map, ImageTransformation imageTransformation, ImageTransformation imageTransformation2, PhotoFetchCallback callback) {
        load(context, getImageRequestBuilder(context, imageData, map, imageTransformation, imageTransformation2, callback));
    }


    public final void getImage(Context context, ImageData imageData, HashMap<String, String> map, int width, int height, PhotoFetchCallback callback) {
        load(context, getImageRequestBuilder(context, imageData, map, width, height, callback));
    }


    public final void getImage(Context context, ImageData imageData, HashMap<String, String> map, int durationMillis, PhotoFetchCallback callback) {
        load(context, getImageRequestBuilder(context, imageData, map, durationMillis, callback));
    }


    public final byte[] getByteArray(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        if (bitmap != null) {
            // JPEG at quality 50 out of 100 keeps the upload small.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
        }
        byte[] byteArray = outputStream.toByteArray();
        // Flag 0 is Base64.DEFAULT, which wraps lines with newlines. The result is Base64 text
        // bytes, not raw JPEG. For example, 300 JPEG bytes become 400 characters plus line breaks.
        // A null bitmap yields an empty array.
        byte[] encode = Base64.encode(byteArray, 0);
        return encode;
    }


    public final String getFilePathForGalleryImage(Uri contentUri, Activity context) {
        // Reads the "_data" column of the first row. getColumnIndexOrThrow throws
        // IllegalArgumentException if the column is absent.
        Cursor cursor = context.managedQuery(contentUri, new String[]{"_data"}, null, null, null);
        int columnIndex = cursor.getColumnIndexOrThrow("_data");
        cursor.moveToFirst();
        return cursor.getString(columnIndex);
    }

    /**
     * Builds a request with an optional custom cache key and a single optional transformation.
     * forceFetch does not change any cache policy here. It is only passed back as the second
     * argument of photoFetchComplete.
     */
    private final ImageRequestBuilder getImageRequestBuilder(Context context, ImageData imgData,
                                                             final PhotoFetchCallback callback,
                                                             final String cacheKey,
                                                             ImageTransformation imageTransformation, final boolean forceFetch
    ) {
        // The two branches differ only in setting the transformation list.
        if (imageTransformation != null) {
            ImageRequestBuilder builder = new ImageRequestBuilder(context);
            builder.data = imgData.getImageUrl();
            builder.transformations = CollectionUtils.toList(ByteArrayUtils.asList(new ImageTransformation[]{imageTransformation}));
            ImageUtilConfig.Companion companion = ImageUtilConfig.Companion;
            builder.memoryCachePolicy = companion.getInstance().getMemoryCachePolicy();
            builder.diskCachePolicy = companion.getInstance().getDiskCachePolicy();
            builder.networkCachePolicy = companion.getInstance().getNetworkCachePolicy();
            // With a null cacheKey, neither a memory key nor a disk key is set.
            builder.memoryKey = cacheKey != null ? new MemoryKey(cacheKey) : null;
            builder.cacheKey = cacheKey;
            // Failures reach the callback only through the listener. Success reaches it only
            // through the target.
            builder.listener = new RequestListener() {
                @Override
                public void onCancel(ImageRequest request) {
                }

                @Override
                public void onError(ImageRequest request, ErrorResult errorResult) {
                    ImageErrorCodes photoFetchFailed = ImageErrorCodes.PHOTO_FETCH_FAILED;
                    photoFetchFailed.setTrace(errorResult.throwable);
                    callback.photoFetchFailed(photoFetchFailed);
                }

                @Override
                public void onStart(ImageRequest request) {
                }

                @Override
                public void onSuccess(ImageRequest request, DrawableImageData result) {
                }
            };
            builder.target = new ImageTarget() {
                @Override
                public void onError(Drawable drawable) {
                }

                @Override
                public void onStart(Drawable drawable) {
                }

                @Override
                public void onSuccess(Drawable drawable) {
                    // The loaded drawable must be a BitmapDrawable, or this cast throws
                    // ClassCastException.
                    callback.photoFetchComplete(((BitmapDrawable) drawable).getBitmap(), forceFetch);
                }
            };
            builder.applyDefaults();
            return builder;
        }
        ImageRequestBuilder builder = new ImageRequestBuilder(context);
        builder.data = imgData.getImageUrl();
        ImageUtilConfig.Companion companion = ImageUtilConfig.Companion;
        builder.memoryCachePolicy = companion.getInstance().getMemoryCachePolicy();
        builder.diskCachePolicy = companion.getInstance().getDiskCachePolicy();
        builder.networkCachePolicy = companion.getInstance().getNetworkCachePolicy();
        builder.memoryKey = cacheKey != null ? new MemoryKey(cacheKey) : null;
        builder.cacheKey = cacheKey;
        builder.listener = new RequestListener() {
            @Override
            public void onCancel(ImageRequest request) {
            }

            @Override
            public void onError(ImageRequest request, ErrorResult errorResult) {
                ImageErrorCodes photoFetchFailed = ImageErrorCodes.PHOTO_FETCH_FAILED;
                photoFetchFailed.setTrace(errorResult.throwable);
                callback.photoFetchFailed(photoFetchFailed);
            }

            @Override
            public void onStart(ImageRequest request) {
            }

            @Override
            public void onSuccess(ImageRequest request, DrawableImageData result) {
            }
        };
        builder.target = new ImageTarget() {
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
        };
        builder.applyDefaults();
        return builder;
    }

    private final ImageRequestBuilder getImageRequestBuilder(Context context, ImageData imgData, final PhotoFetchCallback callback) {
        ImageRequestBuilder builder = new ImageRequestBuilder(context);
        builder.data = imgData.getImageUrl();
        ImageUtilConfig.Companion companion = ImageUtilConfig.Companion;
        builder.memoryCachePolicy = companion.getInstance().getMemoryCachePolicy();
        builder.diskCachePolicy = companion.getInstance().getDiskCachePolicy();
        builder.networkCachePolicy = companion.getInstance().getNetworkCachePolicy();
        String imageUrl = imgData.getImageUrl();
        // The image URL serves as both the memory key and the disk key. A null URL leaves the
        // memory key unset.
        builder.memoryKey = imageUrl == null ? null : new MemoryKey(imageUrl);
        builder.cacheKey = imgData.getImageUrl();
        builder.listener = new RequestListener() {
            @Override
            public void onCancel(ImageRequest request) {
            }

            @Override
            public void onError(ImageRequest request, ErrorResult errorResult) {
                ImageErrorCodes photoFetchFailed = ImageErrorCodes.PHOTO_FETCH_FAILED;
                photoFetchFailed.setTrace(errorResult.throwable);
                callback.photoFetchFailed(photoFetchFailed);
            }

            @Override
            public void onStart(ImageRequest request) {
            }

            @Override
            public void onSuccess(ImageRequest request, DrawableImageData result) {
            }
        };
        builder.target = new ImageTarget() {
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
        };
        builder.applyDefaults();
        return builder;
    }

    private final ImageRequestBuilder getImageRequestBuilder(Context context, ImageData imgData, ImageTransformation imageTransformation,
                                                             PhotoFetchCallback callback) {
        ImageRequestBuilder imageRequestBuilder = getImageRequestBuilder(context, imgData, callback);

        // Replaces any transformation list set by the base builder.
        imageRequestBuilder.transformations = CollectionUtils.toList(ByteArrayUtils.asList(new ImageTransformation[]{imageTransformation}));
        return imageRequestBuilder;
    }

    private final ImageRequestBuilder getImageRequestBuilder(Context context, ImageData imgData, ImageTransformation imageTransformation, ImageTransformation imageTransformation2,
                                                             PhotoFetchCallback callback) {
        ImageRequestBuilder imageRequestBuilder = getImageRequestBuilder(context, imgData, callback);

        imageRequestBuilder.transformations = CollectionUtils.toList(ByteArrayUtils.asList(new ImageTransformation[]{imageTransformation, imageTransformation2}));
        return imageRequestBuilder;
    }

    private final ImageRequestBuilder getImageRequestBuilder(Context context, ImageData imgData,
                                                             HashMap<String, String> httpHeaders, PhotoFetchCallback callback, String imageCacheKey, ImageTransformation imageTransformation,
                                                             boolean forceFetch) {
        return getImageRequestBuilder(httpHeaders, getImageRequestBuilder(context, imgData, callback, imageCacheKey, imageTransformation, forceFetch));
    }

    private final ImageRequestBuilder getImageRequestBuilder(Context context, ImageData imgData,
                                                             HashMap<String, String> httpHeaders, ImageTransformation imageTransformation, PhotoFetchCallback callback, String imageCacheKey,
                                                             boolean forceFetch) {
        ImageRequestBuilder imageRequestBuilder = getImageRequestBuilder(context, imgData, httpHeaders, callback, imageCacheKey, imageTransformation, forceFetch);
        imageRequestBuilder.transformations = CollectionUtils.toList(ByteArrayUtils.asList(new ImageTransformation[]{imageTransformation}));

        return imageRequestBuilder;
    }

    private final ImageRequestBuilder getImageRequestBuilder(Context context, ImageData imgData, HashMap<String, String> httpHeaders, ImageTransformation imageTransformation,
                                                             PhotoFetchCallback callback) {
        ImageRequestBuilder imageRequestBuilder = getImageRequestBuilder(context, imgData, httpHeaders, callback);

        imageRequestBuilder.transformations = CollectionUtils.toList(ByteArrayUtils.asList(new ImageTransformation[]{imageTransformation}));
        return imageRequestBuilder;
    }

    private final ImageRequestBuilder getImageRequestBuilder(Context context, ImageData imgData, HashMap<String, String> httpHeaders, ImageTransformation imageTransformation,
                                                             ImageTransformation imageTransformation2, PhotoFetchCallback callback) {
        ImageRequestBuilder imageRequestBuilder = getImageRequestBuilder(context, imgData, httpHeaders, callback);

        imageRequestBuilder.transformations = CollectionUtils.toList(ByteArrayUtils.asList(new ImageTransformation[]{imageTransformation, imageTransformation2}));
        return imageRequestBuilder;
    }

    private final ImageRequestBuilder getImageRequestBuilder(Context context,
                                                             ImageData imgData,
                                                             int width, int height,
                                                             final PhotoFetchCallback callback
    ) {

        ImageRequestBuilder imageRequestBuilder = getImageRequestBuilder(context, imgData, callback);
        Dimension dimension = new Dimension(width);
        Dimension dimension2 = new Dimension(height);

        // Fixes the decode size to width by height in place of the default size resolution.
        imageRequestBuilder.sizeResolver = new SizeResolver(new DimensionPair(dimension, dimension2));
        imageRequestBuilder.applyDefaults();
        return imageRequestBuilder;
    }

    private final ImageRequestBuilder getImageRequestBuilder(Context context,
                                                             ImageData imgData,
                                                             int durationMillis,
                                                             PhotoFetchCallback callback
    ) {
        ImageRequestBuilder imageRequestBuilder = getImageRequestBuilder(context, imgData, callback);
        // A durationMillis of 0 or less means no transition.
        TransitionFactory transitionFactory = durationMillis > 0 ? new DurationTransitionFactory(durationMillis) : TransitionFactory.NONE;
        imageRequestBuilder.transitionFactory = transitionFactory;
        return imageRequestBuilder;
    }

    private final ImageRequestBuilder getImageRequestBuilder(Context context,
                                                             ImageData imgData,
                                                             HashMap<String, String> httpHeaders,
                                                             PhotoFetchCallback callback
    ) {
        return getImageRequestBuilder(httpHeaders, getImageRequestBuilder(context, imgData, callback));
    }

    private final ImageRequestBuilder getImageRequestBuilder(Context context,
                                                             ImageData imgData,
                                                             HashMap<String, String> httpHeaders, int width, int height,
                                                             PhotoFetchCallback callback) {
        ImageRequestBuilder imageRequestBuilder = getImageRequestBuilder(context, imgData, httpHeaders, callback);

        imageRequestBuilder.sizeResolver = new SizeResolver(new DimensionPair(new Dimension(width), new Dimension(height)));
        imageRequestBuilder.applyDefaults();
        return imageRequestBuilder;
    }

    private final ImageRequestBuilder getImageRequestBuilder(Context context,
                                                             ImageData imgData,
                                                             HashMap<String, String> httpHeaders,
                                                             int durationMillis,
                                                             PhotoFetchCallback callback
    ) {
        ImageRequestBuilder imageRequestBuilder = getImageRequestBuilder(context, imgData, httpHeaders, callback);
        TransitionFactory transitionFactory = durationMillis > 0 ? new DurationTransitionFactory(durationMillis) : TransitionFactory.NONE;
        imageRequestBuilder.transitionFactory = transitionFactory;
        return imageRequestBuilder;
    }

    /**
     * Copies each map entry into the request headers. Headers.Builder.add appends, so a name
     * already present keeps its earlier value as well. The builder is created only on the first
     * entry, so an empty map leaves headers unset. HashMap gives no order, so headers with
     * different names are added in no fixed order.
     */
    private final ImageRequestBuilder getImageRequestBuilder(HashMap<String, String> httpHeaders, ImageRequestBuilder imageRequestBuilder) {
        for (Map.Entry<String, String> entry : httpHeaders.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            Headers.Builder headers = imageRequestBuilder.headers;
            if (headers == null) {
                headers = new Headers.Builder();
                imageRequestBuilder.headers = headers;
            }
            headers.add(key, value);
        }
        return imageRequestBuilder;
    }

    /**
     * Results of photo capture, gallery picks and network loads all arrive through this interface.
     */
    public interface PhotoFetchCallback {
        void photoFetchComplete(Bitmap bitmap, boolean isCropped);

        void photoFetchFailed(ImageErrorCodes errorCode);

        /**
         * Never called from this class. The targets ignore onStart.
         */
        void photoFetchInitiated(Drawable drawable);
    }

    /**
     * Builds a new ImageLoader on every call and publishes it as the shared instance, then
     * enqueues the request on it.
     */
    private final void load(Context context, ImageRequestBuilder imageRequestBuilder) {
        DrawNode build = new DrawNode(context, (byte) 20);
        // Copy the loader options with the last flag switched off.
        StateFlags flags = (StateFlags) build.options;
        boolean primaryEnabled = flags.primaryEnabled;
        boolean secondaryEnabled = flags.secondaryEnabled;
        int limit = flags.limit;
        build.options = new StateFlags(limit, primaryEnabled, secondaryEnabled, false);
        ImageLoader imageLoader = build.build();
        // The class lock guards the shared instance while it is replaced.
        synchronized (CoroutineDispatcher2.class) {
            CoroutineDispatcher2.instance = (imageLoader);
        }
        imageLoader.enqueueRequest(imageRequestBuilder.build());
    }
}
