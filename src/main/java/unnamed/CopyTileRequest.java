package unnamed;

import android.graphics.Rect;

/**
 * A MOVE_RECT line of a screen tile batch (StreamingProtocolHandler): copy the width x height region
 * at (sourceX, sourceY) of the remote screen to (destX, destY); rect is the target area. The same
 * shape as the legacy MoveRectData.
 */
public final class CopyTileRequest {
    public final int sourceX;
    public final int sourceY;
    public final int width;
    public final int height;
    public final int destX;
    public final int destY;
    public final Rect rect;

    public CopyTileRequest(int sourceX, int sourceY, int width, int height, int destX, int destY, Rect rect) {
        this.sourceX = sourceX;
        this.sourceY = sourceY;
        this.width = width;
        this.height = height;
        this.destX = destX;
        this.destY = destY;
        this.rect = rect;
    }
}
