/*
 * Stateless streaming-type event for images. All instances are equal, share one fixed hash code
 * and print the same text.
 */
package unnamed;

public final class StreamingTypeChangedImage extends TransferEvent {
    public StreamingTypeChangedImage() {
        super();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj
                || obj instanceof StreamingTypeChangedImage;
    }

    @Override
    public final int hashCode() {
        return 69775675;
    }

    @Override
    public final String toString() {
        return "StreamingTypeChanged(type=IMAGE)";
    }
}
