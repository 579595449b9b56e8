package unnamed

/** Base of the device list's one-off effects (ShowSnackBar, OpenDeviceDetail, ...). */
abstract class CoroutineScopeType
