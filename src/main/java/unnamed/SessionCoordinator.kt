package unnamed

/**
 * Coordinates the live session for the session module; its definition requires the session start
 * client, the websocket client and the logger to be present before it is built.
 */
class SessionCoordinator
