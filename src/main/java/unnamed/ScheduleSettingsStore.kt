package unnamed

/** Where the schedule-session form (ScheduleViewModel) keeps its settings: the app's preferences. */
class ScheduleSettingsStore(@JvmField val prefs: PreferenceStore) {
    /** The department the next schedule is made for (the request's department_id); null: the account's default. */
    fun current(): String? = prefs.getString(DEPARTMENT_KEY, null)

    /** Forgets that department once a schedule is saved (ScheduleSessionAction). */
    fun clear() = prefs.remove(DEPARTMENT_KEY)

    private companion object {
        const val DEPARTMENT_KEY = "schedule_department_id"
    }
}
