package com.zoho.assist.ui.streaming.streaming.stream

/**
 * No-op action for the session count dialog.
 */
internal val SessionCountEmptyAction: () -> Unit = {}
