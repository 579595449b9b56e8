package com.zoho.assist.network.remote

/** Accepts every response of updating session notes. */
internal val UpdateSessionNotesPredicate: (com.zoho.assist.network.notes.UpdateSessionNotesResponse) -> Boolean = { true }
