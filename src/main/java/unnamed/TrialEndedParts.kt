package unnamed

/*
 * What TrialEndedHandler calls on the session pieces when a trial session ends: the signed-in
 * user's licence type as stored (AssistUserSession.getLicenseType) and the end of the live session
 * (the session client's shutdown, as the stream activity disconnects it).
 */

fun AssistUserSession.licenseType(): String? = getLicenseType()

suspend fun WssWebSocketClient.endSession() = shutdown()
