package unnamed

/** Where a file transfer stands. */
enum class TransferStatus { PENDING, IN_PROGRESS, COMPLETED, FAILED, CANCELED, REJECTED }
