package com.zoho.assist.app.mobile

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.WebAppInterface

/**
 * A technician writes a device's note from its list row: the note is saved on the server in the
 * user's department, and the editor opened again shows it.
 */
class DeviceNotesTest : UnattendedDevicesDriver() {
    @Test
    fun noteAddedFromListReachesServerAndShowsWhenOpenedAgain() {
        val device = api.addDevice("NOTES-PC", "windows", "online", null)
        signInAndOpenDeviceList("NOTES-PC")
        saveNote("NOTES-PC", "<p>Printer on floor 2</p>")
        waitFor { api.deviceNote(device) == "<p>Printer on floor 2</p>" }

        pressBack()
        waitFor { "NOTES-PC" in texts() }
        click(rowButton("NOTES-PC", "Notes"))
        waitFor { shadowOf(editorPage()).lastLoadedUrl.orEmpty().contains("Printer on floor 2") }
    }

    /** Already signed in when the app starts: the splash loads the user's department, so the note saves. */
    @Test
    fun noteSavesWhenAppStartsSignedIn() {
        val device = api.addDevice("START-PC", "windows", "online", null)
        openDeviceList("START-PC")
        saveNote("START-PC", "<p>UPS in rack</p>")
        waitFor { api.deviceNote(device) == "<p>UPS in rack</p>" }
    }

    /** Opens the notes editor from the list row of [title], types [html] in it and taps Save. */
    private fun saveNote(title: String, html: String) {
        click(rowButton(title, "Notes"))
        waitFor { "Save" in texts() }
        // The editor page's script reports what the user typed through its JavaScript interface.
        (shadowOf(editorPage()).getJavascriptInterface("Android") as WebAppInterface).onContentChanged(html)
        idle(3)
        click(node("Save"))
    }

    private fun editorPage(): WebView = windowViews().firstNotNullOf { find(it) }

    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
