package com.zoho.assist.ui.compose.core.base

/** What a screen shows; each contract's State implements it. */
interface ViewState

/** What the user did on a screen; each contract's Event implements it. */
interface ViewEvent

/** A one-off outcome for the screen (navigation, a message); each contract's Effect implements it. */
interface ViewSideEffect
