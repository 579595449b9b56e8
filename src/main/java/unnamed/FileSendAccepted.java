package unnamed;

/** The peer accepted a file this client offered ("FT ID FILE"): the transfer id and the file name. */
public final class FileSendAccepted extends TransferEvent {
    public final String transferId;
    public final String fileName;

    public FileSendAccepted(String transferId, String fileName) {
        this.transferId = transferId;
        this.fileName = fileName;
    }
}
