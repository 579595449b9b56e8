package unnamed

import androidx.fragment.app.DialogFragment

/**
 * A new session notes dialog, com.zoho.assist.ui.notes.NotesFragment (AssistApplication shows it as
 * the session summary with the arguments "session_summary" and "sys_id"). It is made by class name
 * because NotesFragment reads the technician tokens from the legacy stream activity and cannot be
 * compiled before it; AssistApplication, which many legacy screens need, does not wait for that.
 */
fun SessionSummaryDialog(): DialogFragment =
    Class.forName("com.zoho.assist.ui.notes.NotesFragment").getDeclaredConstructor().newInstance() as DialogFragment
