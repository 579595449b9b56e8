package com.zoho.asissttechnician.model

/**
 * A participant's presence in the session, as the socket reports changes of it.
 */
enum class ParticipantState {
    UP,
    DOWN,
    LOST,
    NO_NETWORK
}
