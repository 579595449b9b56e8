package unnamed

/**
 * The invite flow's data access (invite links, invite lookups) over the invite REST client. The
 * invite screen and InviteViewModel get it from Koin (inviteModule).
 */
class InviteRepository(@JvmField val api: InviteApi)
