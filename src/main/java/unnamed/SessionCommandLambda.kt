/*
 * Shows a snackbar on the given gate, with kind choosing failure or success.
 */
package unnamed

class SessionCommandLambda(
    private val kind: Byte,
    private val snackbarState: RequestGate,
    private val data: RequestSource,
) {
    suspend fun run() {
        // Kind 0 expects a UserRequestSource; any other kind casts data to DeviceRequestSource.
        if (kind == 0.toByte()) {
            SupportUiUtils.showFailureSnackbar(snackbarState, (data as UserRequestSource).message)
        } else {
            SupportUiUtils.showSuccessSnackbar(snackbarState, (data as DeviceRequestSource).permissionType)
        }
    }
}
