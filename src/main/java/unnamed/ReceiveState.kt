package unnamed

import android.net.Uri

/** A registered transfer: the file's content uri and its chunk progress. */
class ReceiveState(val uri: Uri, val chunkInfo: ChunkProgress)
