package unnamed

/** Where the schedule-session form (ScheduleViewModel) keeps its settings: the app's preferences. */
class ScheduleSettingsStore(@JvmField val prefs: PreferenceStore)
