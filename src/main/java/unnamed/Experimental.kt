package unnamed

/**
 * Marks a public Apptics API as experimental (AppticsApiTracker.startTrackApi with a numeric id):
 * its form may still change. A plain marker; it changes nothing at compile or run time.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class Experimental
