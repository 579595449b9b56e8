package unnamed

/**
 * Records the frames of a live session. The session client only holds the current recorder in
 * its recorder field and clears it on shutdown; no other member is called.
 */
interface FrameRecorder
