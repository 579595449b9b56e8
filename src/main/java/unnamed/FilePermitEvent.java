package unnamed;

import java.util.LinkedList;

/** File ids the agent permitted for transfer, with the agent's id. */
public final class FilePermitEvent extends TransferEvent {
    public final LinkedList fileIds;
    public final String agentId;

    public FilePermitEvent(LinkedList fileIds, String agentId) {
        this.fileIds = fileIds;
        this.agentId = agentId;
    }
}
