package unnamed

/** The network module's config singleton; nothing reads a member of it yet. */
class ConfigStore
