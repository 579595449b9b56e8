/*
 * Takes a string and a boolean flag, ignores both, and returns Unit.
 */
package com.zoho.assist.ui.streaming.streaming.viewmodel

/**
 * No-op rephrase sentence callback.
 */
internal object UpdateRephraseSentenceStringCallback : (String, Boolean) -> Unit {
    override fun invoke(rephraseString: String, message: Boolean) = Unit
}
