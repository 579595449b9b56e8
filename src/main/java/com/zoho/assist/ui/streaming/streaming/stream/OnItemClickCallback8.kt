/*
 * No-argument callback singleton; invoking it performs no work and returns Unit.
 */
package com.zoho.assist.ui.streaming.streaming.stream

internal object OnItemClickCallback8: () -> Unit {
    override fun invoke() {}
}
