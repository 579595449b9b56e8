/*
 * Value type pairing a queue with an image id string. equals requires both to be equal, and
 * hashCode is the queue hash times 31 plus the id hash.
 */
package unnamed;

import java.util.Queue;

public final class QueuedFrame {
    public final Queue queue;
    public final String imageId;

    public QueuedFrame(Queue queue, String str) {
        this.queue = queue;
        this.imageId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Both fields are dereferenced here and in hashCode, so neither may be null.
            return (obj instanceof QueuedFrame) && this.queue.equals(((QueuedFrame) obj).queue) && this.imageId.equals(((QueuedFrame) obj).imageId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.imageId.hashCode() + (this.queue.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "QueuedFrame(queue=" + this.queue + ", imageId=" + this.imageId + ")";
    }
}
