package unnamed

/** The name the app's start and the stream activity give [Logger2]; one class, one Koin singleton. */
typealias Logger = Logger2
