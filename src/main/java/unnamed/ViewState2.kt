package unnamed

/** Marker for the state of a screen held by a view model (schedule form, billing, note editor ...). */
interface ViewState2
