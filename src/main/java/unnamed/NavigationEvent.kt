package unnamed

/** A command that moves to another page. */
abstract class NavigationEvent : BaseCommand()
