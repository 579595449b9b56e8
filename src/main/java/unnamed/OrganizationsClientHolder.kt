package unnamed

import io.ktor.client.HttpClient

/** The organisations REST client (list, update, unattended-system actions) over the shared HttpClient. */
class OrganizationsClientHolder(@JvmField val client: HttpClient)
