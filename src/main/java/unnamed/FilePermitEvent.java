package unnamed;

import java.util.LinkedList;

/**
 * One batch of image tiles of the primary stream (StreamingProtocolHandler, on FINISHED): the tiles
 * (EncodedTile / CopyTileRequest) in order under fileIds, and the zone from the ZB line under agentId.
 */
public final class FilePermitEvent extends TransferEvent {
    public final LinkedList fileIds;
    public final String agentId;

    public FilePermitEvent(LinkedList fileIds, String agentId) {
        this.fileIds = fileIds;
        this.agentId = agentId;
    }
}
