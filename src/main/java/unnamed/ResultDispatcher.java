/*
 * Image transition that hands the result's drawable to the target: DrawableImageData gives its
 * drawable, ErrorResult gives its error drawable, and any other result leaves the target
 * unchanged.
 */
package unnamed;

import coil.request.ImageResult;
import coil.transition.Transition;
import coil.transition.TransitionTarget;
import coil.request.ErrorResult;

public final class ResultDispatcher implements Transition {
    public final TransitionTarget dispatcher;
    public final ImageResult source;

    public ResultDispatcher(TransitionTarget imageReceiver, ImageResult imageData) {
        this.dispatcher = imageReceiver;
        this.source = imageData;
    }

    @Override
    public final void run() {
        ImageResult imageData = this.source;
        if (imageData instanceof DrawableImageData) {
            this.dispatcher.onImage(((DrawableImageData) imageData).drawable);
        } else if (imageData instanceof ErrorResult) {
            this.dispatcher.onImage(((ErrorResult) imageData).drawable);
        }
    }
}
