package unnamed;

import java.util.ArrayList;

/** The files a file-transfer PERMIT offers (FileListParser), with the technician it is meant for. */
public final class ListEvent extends TransferEvent {
    public final ArrayList files;
    public final String agentId;

    public ListEvent(ArrayList files, String agentId) {
        this.files = files;
        this.agentId = agentId;
    }
}
