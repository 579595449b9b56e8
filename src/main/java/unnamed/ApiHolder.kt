package unnamed

import io.ktor.client.HttpClient

/** The device REST client (push enrolment and unregistration) over the shared HttpClient. */
class ApiHolder(@JvmField val httpClient: HttpClient)
