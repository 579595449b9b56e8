package unnamed

/**
 * The schedule-session API (ScheduleViewModel) over the session client [api]
 * (api/v2/session/schedule).
 */
class ScheduleRepository(@JvmField val api: SessionStartHolder)
