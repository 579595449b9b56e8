/*
 * Coroutine bodies that turn a Bitmap into image bytes. Kind 0 returns the PNG bytes of the
 * bitmap. Any other kind returns a Screenshot of at most 2,000,000 bytes: it tries
 * BitmapCompression.encodeBitmap on the bitmap as is, then up to three downscaled copies, then
 * JPEG at the qualities in BitmapCompression.jpegQualities, and returns null if none fits. create
 * copies the lambda for a new continuation, and invoke runs that copy at once and returns its
 * result; neither branch suspends.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;

import com.zoho.assistlens.shared.kbbot.Screenshot;

import java.io.ByteArrayOutputStream;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScreenshotEncoder extends SuspendLambda implements Function2 {
    /**
     * 0 returns raw PNG bytes and any other value returns the size-capped Screenshot; create turns
     * every nonzero value into 1.
     */
    public final byte kind;
    public final Bitmap state;

    public ScreenshotEncoder(Bitmap bitmap, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte kind = this.kind;
        Bitmap bitmap = this.state;
        switch (kind) {
            case 0:
                return new ScreenshotEncoder(bitmap, continuation, (byte) 0);
            default:
                return new ScreenshotEncoder(bitmap, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            case 0:
                return ((ScreenshotEncoder) create(coroutineScope, continuation)).invokeSuspend(unitValue);
            default:
                return ((ScreenshotEncoder) create(coroutineScope, continuation)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.kind;
            Bitmap bitmap = this.state;
            switch (kind) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] byteArray;
                    try {
                        // The PNG format is lossless, so the quality value 100 has no effect on
                        // its output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        byteArray = byteArrayOutputStream.toByteArray();
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(byteArrayOutputStream, error);
                        }
                    }
                    byteArrayOutputStream.close();
                    return byteArray;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    byte[] encodedBitmap = BitmapCompression.encodeBitmap(bitmap);
                    // An encoding over the 2,000,000-byte limit is discarded, and the downscaling
                    // loop takes over.
                    if (encodedBitmap.length > 2000000) {
                        encodedBitmap = null;
                    }
                    Screenshot screenshot = encodedBitmap != null ? new Screenshot(encodedBitmap, "image/png", "screen.png") : null;
                    if (screenshot != null) {
                        return screenshot;
                    }
                    // Declared before both loops so the JPEG loop below starts from the first
                    // quality.
                    int qualityIndex = 0;
                    Bitmap current = bitmap;
                    // Downscale up to three times while the encoded PNG is over 2,000,000 bytes
                    for (int attempt = 0; attempt < 3; attempt++) {
                        // Each attempt re-encodes the current copy, so the ratio reflects the
                        // latest size.
                        double ratio = BitmapCompression.encodeBitmap(current).length / 2000000.0d;
                        if (!(ratio <= 1.0d)) {
                            // Area shrinks with the square of the side, so each side is scaled by
                            // 1/sqrt(ratio) with a 5% margin; for example an 8,000,000-byte
                            // encoding gives ratio 4 and scale 0.5 × 0.95 = 0.475, so a 2000×1000
                            // bitmap targets 950×475.
                            double scale = (1.0d / Math.sqrt(ratio)) * 0.95d;
                            int width = (int) (current.getWidth() * scale);
                            // Neither side goes below 320; for example a height of 600 at scale
                            // 0.475 gives 285, which is raised to 320.
                            if (width < 320) {
                                width = 320;
                            }
                            int height = (int) (current.getHeight() * scale);
                            if (height < 320) {
                                height = 320;
                            }
                            // A scaled copy is made only when at least one side actually shrinks;
                            // once both sides are held at the 320 floor, the attempt passes
                            // without change.
                            Bitmap scaledBitmap = (width < current.getWidth() || height < current.getHeight()) ? Bitmap.createScaledBitmap(current, width, height, true) : null;
                            if (scaledBitmap != null) {
                                // The previous intermediate copy is freed before moving on, but
                                // never the caller's original bitmap.
                                if (current != bitmap) {
                                    current.recycle();
                                }
                                byte[] encodedScaled = BitmapCompression.encodeBitmap(scaledBitmap);
                                if (encodedScaled.length > 2000000) {
                                    encodedScaled = null;
                                }
                                Screenshot scaledScreenshot = encodedScaled != null ? new Screenshot(encodedScaled, "image/png", "screen.png") : null;
                                if (scaledScreenshot != null) {
                                    // The bytes are already taken, so the copy is recycled before
                                    // returning; the check keeps the caller's bitmap from being
                                    // recycled.
                                    if (scaledBitmap != bitmap) {
                                        scaledBitmap.recycle();
                                    }
                                    return scaledScreenshot;
                                }
                                // Otherwise the smaller copy becomes the base for the next attempt
                                // and for the JPEG fallback.
                                current = scaledBitmap;
                            }
                        }
                    }
                    // Fall back to JPEG at the configured qualities
                    int[] qualities = BitmapCompression.jpegQualities;
                    // The loop reads four entries, so jpegQualities must hold at least four; the
                    // first quality whose output fits the limit wins.
                    for (; qualityIndex < 4; qualityIndex++) {
                        int quality = qualities[qualityIndex];
                        ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                        byte[] jpegBytes;
                        try {
                            current.compress(Bitmap.CompressFormat.JPEG, quality, jpegStream);
                            jpegBytes = jpegStream.toByteArray();
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(jpegStream, error);
                            }
                        }
                        jpegStream.close();
                        jpegBytes.getClass();
                        if (jpegBytes.length <= 2000000) {
                            // The intermediate copy is freed once its JPEG bytes fit, and the
                            // result is labelled as JPEG.
                            if (current != bitmap) {
                                current.recycle();
                            }
                            return new Screenshot(jpegBytes, "image/jpeg", "screen.jpg");
                        }
                    }
                    // No quality fits: the intermediate copy is freed, and null tells the caller
                    // there is no screenshot.
                    if (current != bitmap) {
                        current.recycle();
                    }
                    return null;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, because the cast to the erased type
     * T lets it pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
