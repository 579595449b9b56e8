/*
 * Single required hook asking the implementer to show the session notes prompt.
 */
package com.zoho.asissttechnician

interface SessionNotesCallback : AssistEvents {
    fun onOpenNotesPrompt()

}
