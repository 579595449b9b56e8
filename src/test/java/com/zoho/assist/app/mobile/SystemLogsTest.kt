/*
 * Signs in, opens Settings, scrolls its list until the "Console logs" row shows, and opens it. It
 * then waits for at least one log entry and prints the start of the first one. Finally it checks
 * that the Share button carries no Disabled flag. Waiting, tapping and reading texts all go
 * through the UnattendedDevicesDriver helpers.
 */
package com.zoho.assist.app.mobile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the app logs shows on the settings' system logs screen, which can then share it. */
class SystemLogsTest : UnattendedDevicesDriver() {
    @Test
    fun appLogsShowOnLogsScreen() {
        val activity = startSignedIn()
        waitFor { "Settings" in texts() }
        click(node("Settings"))
        // The logs row is further down the settings list.
        waitFor {
            // Each pass of waitFor scrolls the first scrollable node down by 100 before checking,
            // so the list moves further on every try until the row appears.
            owners(activity).flatMap { it.getAllSemanticsNodes(mergingEnabled = false) }
                .first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100f)
            "Console logs" in texts()
        }
        click(node("Console logs"))
        // The logs are loaded once "Clear logs" shows, the empty-state text is gone, and at least
        // one text starts with "[", which is taken as a log entry.
        waitFor { "Clear logs" in texts() && "No logs yet." !in texts() && texts().any { it.startsWith("[") } }

        val log = texts().first { it.startsWith("[") }
        println("Logs screen shows: ${log.take(300)}")
        // The merged tree is used so that the "Share" text belongs to the node that carries the
        // button's Disabled flag, and the last match is taken.
        val share = owners(activity).flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
            .last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Share" } }
        // Compose sets Disabled only on a disabled node, so a missing entry means Share is
        // enabled.
        assertTrue("Share stays off", share.config.getOrNull(SemanticsProperties.Disabled) == null)
    }
}
