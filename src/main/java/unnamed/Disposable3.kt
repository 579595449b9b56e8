package unnamed

/** Marker of a one-off effect a view model sends to its screen (a message, a navigation). */
interface Disposable3
