package unnamed

/** A one-off command a view model sends to its screen (open a page, show a message). */
abstract class BaseCommand
