package unnamed

import android.graphics.ImageDecoder
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import coil3.decode.DecodeResult as DecodeOutput
import coil3.decode.ExifOrientationStrategy as DecodeStrategy
import coil3.decode.ImageSource as EncodedImage
import coil3.request.Options as DecodeOptions

/**
 * Decodes an image into a bitmap; each decode holds a permit of [Semaphore]
 * so only a limited number run at the same time.
 */
internal sealed class BitmapDecoder {
    abstract suspend fun decodeBitmap(): DecodeOutput

    class FileSource(
        val file: EncodedImage,
        val dispatcher: DecodeOptions,
        val semaphore: Semaphore,
        val resource: DecodeStrategy
    ) : BitmapDecoder() {
        /**
         * The permit is held for the whole decode. Callers suspend while all permits are taken.
         */
        override suspend fun decodeBitmap(): DecodeOutput = semaphore.withPermit {
            // runInterruptible lets cancellation interrupt the blocking decode.
            runInterruptible(block = DecodeTask(8.toByte(), this)) as DecodeOutput
        }
    }

    // Decodes through ImageDecoder and closes the resource afterwards.
    class InputStreamSource(
        val source: ImageDecoder.Source,
        val resource: AutoCloseable,
        val dispatcher: DecodeOptions,
        val semaphore: Semaphore
    ) : BitmapDecoder() {
        override suspend fun decodeBitmap(): DecodeOutput = semaphore.withPermit {
            // use closes the resource even when decoding throws, and the permit is released
            // afterwards.
            resource.use {
                val diag = DecodeFlag()
                // The listener writes into diag, and its value is returned alongside the bitmap.
                val bitmap = ImageDecoder.decodeBitmap(source, HeaderDecodedListener(this, diag))
                DecodeOutput(BitmapHolder(bitmap), diag.value)
            }
        }
    }

}
