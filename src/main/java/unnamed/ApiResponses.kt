package unnamed

/** The device list's outcome wrapper (DeviceListFetchCall, FetchUnattendedComputers): a decoded body is a success. */
object ApiResponses {
    fun <T> wrap(value: T): ApiResult<T> = ApiResult.Success(value)
}

typealias ResultWrappers = ApiResponses
