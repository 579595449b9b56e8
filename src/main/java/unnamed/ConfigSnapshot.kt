package unnamed

/** The session's configuration as the session module holds it (one per app, built empty). */
class ConfigSnapshot
