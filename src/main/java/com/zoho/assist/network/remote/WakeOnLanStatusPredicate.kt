/*
 * Accepts any Wake-on-LAN status response without checking its contents.
 */
package com.zoho.assist.network.remote

internal val WakeOnLanStatusPredicate: (com.zoho.assist.model.unattendedcomputers.WakeOnLanStatus) -> Boolean = { true }
