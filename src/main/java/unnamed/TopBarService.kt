package unnamed

/**
 * The service the app's top bar takes from the composition's Koin scope (uiModule) and hands to
 * its navigation icon.
 */
class TopBarService
