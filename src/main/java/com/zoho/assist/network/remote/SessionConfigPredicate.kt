/*
 * Accepts any session config response without inspecting its fields.
 */
package com.zoho.assist.network.remote

internal val SessionConfigPredicate: (com.zoho.assist.network.SessionConfigResponse) -> Boolean = { true }
