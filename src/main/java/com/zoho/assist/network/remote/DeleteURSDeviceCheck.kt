/*
 * Accepts every ResponseBody; invoke returns true without reading the body.
 */
package com.zoho.assist.network.remote

import okhttp3.ResponseBody

object DeleteURSDeviceCheck : (ResponseBody) -> Boolean {
    override fun invoke(p1: ResponseBody): Boolean {
        return true
    }

}
