/*
 * Runs an image request through the engine and wraps the outcome as a painter state. A success
 * yields Success with a painter built from the image. A failure yields Error with a painter only
 * when the error result carries an image.
 */
package unnamed

import coil3.compose.AsyncImagePainter.State.Error as Failure
import coil3.compose.AsyncImagePainter.State.Success
import coil3.request.ErrorResult
import coil3.request.ImageRequest as AsyncCallback
import coil3.request.SuccessResult

object ResultMapper {
    suspend fun mapResult(engine: ImageLoaderEngine, request: AsyncCallback): Any? {
        val result = engine.executeWithScope(request)
        // The when has no else branch, so it compiles only because the result type is sealed with
        // exactly these two subtypes.
        return when (result) {
            is SuccessResult -> {
                Success(
                    painter = ComposeHelpers2.toPainter(result.image, request.context),
                    result = result
                )
            }
            is ErrorResult -> {
                Failure(
                    painter = result.image?.let { ComposeHelpers2.toPainter(it, request.context) },
                    result = result
                )
            }
        }
    }
}
