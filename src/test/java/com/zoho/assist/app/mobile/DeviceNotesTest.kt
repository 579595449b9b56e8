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
        signInAndOpenDeviceList()
        waitFor { "NOTES-PC" in texts() }
        click(rowButton("NOTES-PC", "Notes"))
        waitFor { "Save" in texts() }
        // The editor page's script reports what the user typed through its JavaScript interface.
        (shadowOf(editorPage()).getJavascriptInterface("Android") as WebAppInterface)
            .onContentChanged("<p>Printer on floor 2</p>")
        idle(3)
        click(node("Save"))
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
        openDeviceList()
        waitFor { "START-PC" in texts() }
        click(rowButton("START-PC", "Notes"))
        waitFor { "Save" in texts() }
        (shadowOf(editorPage()).getJavascriptInterface("Android") as WebAppInterface).onContentChanged("<p>UPS in rack</p>")
        idle(3)
        click(node("Save"))
        waitFor { api.deviceNote(device) == "<p>UPS in rack</p>" }
    }

    private fun editorPage(): WebView = windowViews().firstNotNullOf { find(it) }

    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
