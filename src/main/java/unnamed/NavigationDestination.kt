package unnamed

/** An effect that opens another page. */
abstract class NavigationDestination : Disposable3
