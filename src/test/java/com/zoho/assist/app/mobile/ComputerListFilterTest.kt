/*
 * Robolectric test of ComputersListAdapter's filter. Two computers are loaded, the query lab is
 * filtered, and the test waits for the result callback before binding the first row by hand.
 * Android's Filter does its work on a worker thread and publishes the result through the calling
 * thread's looper, so the wait has to keep idling the main looper.
 */
package com.zoho.assist.app.mobile

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.model.unattendedcomputers.Computer
import com.zoho.assist.ui.unattendedaccess.adapter.ComputersListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.firebase.ShadowFirebaseMessaging
import standins.server.ShadowLegacyApiHost

/**
 * The legacy app's list of unattended computers, searched through its adapter's filter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = AssistApplication::class,
    shadows = [ShadowFirebaseMessaging::class, ShadowLegacyApiHost::class],
    instrumentedPackages = ["com.google.firebase.messaging"],
)
class ComputerListFilterTest : StandInHost() {
    /** A query keeps the matching computer, whose row then shows its name. */
    @Test
    fun searchShowsTheMatchingComputer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val adapter = ComputersListAdapter(app, 0)
        adapter.entireListItems = arrayListOf(Computer(computerName = "Lab-PC", nickName = "Lab desk"), Computer(computerName = "Office", nickName = "Front desk"))
        var filtered = false
        // Only the first computer has lab in its names, ignoring case, so one item is expected.
        adapter.filter.filter("lab") { filtered = true }
        // The wait lasts at most ten seconds. Each pass sleeps 10 ms for the worker thread, then
        // idles the main looper so the posted result and callback run. If the deadline passes, the
        // assertions fail instead of the test hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (!filtered && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The RecyclerView only serves as the parent for inflating the row; the holder is created
        // and bound for position 0 directly.
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        val row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        assertEquals(1, adapter.itemCount)
        // The computer_name view shows the nick name Lab desk, not the computer name Lab-PC.
        assertEquals("Lab desk", row.itemView.findViewById<TextView>(R.id.computer_name).text.toString())
    }
}
