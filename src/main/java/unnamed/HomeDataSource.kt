package unnamed

/**
 * The dashboard's data source as Koin hands it to HomeViewModel (ServiceFactory kind 26). Nothing in
 * the app calls a member on it, so the type is only its Koin key; no definition in the app module
 * builds it yet.
 */
class HomeDataSource
