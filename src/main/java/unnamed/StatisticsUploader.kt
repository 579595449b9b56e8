package unnamed

/**
 * The app's usage-statistics sink as Koin hands it to the settings screen; the analytics manager
 * stands under this name (the screen casts it back to re-apply the tracking state).
 */
interface StatisticsUploader
