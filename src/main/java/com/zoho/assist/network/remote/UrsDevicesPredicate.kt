/*
 * Accepts any URS devices result without examining its contents.
 */
package com.zoho.assist.network.remote

internal val UrsDevicesPredicate: (com.zoho.assist.network.device_details.URSDevicesDto) -> Boolean = { true }
