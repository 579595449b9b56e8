package unnamed;

public final class ResultDispatcher implements PendingTask {
    public final ImageReceiver dispatcher;
    public final ImageData source;

    public ResultDispatcher(ImageReceiver imageReceiver, ImageData imageData) {
        this.dispatcher = imageReceiver;
        this.source = imageData;
    }

    @Override
    public final void run() {
        ImageData imageData = this.source;
        if (imageData instanceof DrawableImageData) {
            this.dispatcher.onImage(((DrawableImageData) imageData).drawable);
        } else if (imageData instanceof OtherImageData) {
            this.dispatcher.onImage(((OtherImageData) imageData).drawable);
        }
    }
}
