package unnamed

import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import kotlin.coroutines.cancellation.CancellationException

/** Koin singleton over the session store (ServiceFactory/KoinDefinitions build it with a SessionStartHolder). */
class DeviceStatusRepository(@JvmField val api: SessionStartHolder) {

    /** Starts a remote-access session on the device (POST api/v2/unattended/{resource_id}/connect). */
    suspend fun connect(device: DeviceDetailState): ApiResult<String> = try {
        ApiResult.Success(
            api.client.post("api/v2/unattended/{resource_id}/connect".replace("{resource_id}", device.id)) {
                parameter("src", "ANDROID")
            }.bodyAsText()
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ApiResult.Error(e.message ?: e.toString(), null, e)
    }

    /**
     * Started once by the device list view model when it is created. What it started is not known
     * in this tree, so it sends nothing.
     */
    suspend fun start() {}
}
