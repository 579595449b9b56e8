/*
 * Stateless callback taking no arguments; its invocation has no effect.
 */
package com.zoho.assist.ui.streaming.streaming.stream

internal object OnItemClickCallback6: () -> Unit {
    override fun invoke() {}
}
