package com.zoho.apptics.analytics.internal.screen

import com.zoho.apptics.analytics.AppticsAnalytics
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getCurrentTime

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Keeps the screens that are open, each under the id processInScreen hands out, and records a
 * screen as engagement data when it is closed.
 */
class ScreenTracker {
    private val openScreens = ConcurrentHashMap<Long, Screen>()
    private val idCounter = AtomicLong(0)

    /** The screen opened last, or null before any; events are recorded against it. */
    @Volatile
    var currentScreenName: String? = null
        private set

    /** Opens a screen and returns its id. */
    fun processInScreen(screenName: String): Long {
        val id = idCounter.incrementAndGet()
        openScreens[id] = Screen(screenName).apply {
            startTime = getCurrentTime()
            sessionStartTime = AppticsModule.sessionStartTime
            orientation = AppticsModule.orientation.value
            networkStatus = AppticsModule.networkStatus
            edge = AppticsModule.edgeStatus
        }
        currentScreenName = screenName
        return id
    }

    /** Closes the screen with this id; an unknown or closed id records nothing. */
    fun processOutScreen(id: Long) {
        val screen = openScreens.remove(id) ?: return
        screen.endTime = getCurrentTime()
        AppticsAnalytics.addEngagementData(screen)
    }

    /** Closes the latest open screen with this name. */
    fun processOutScreen(screenName: String) {
        val id = openScreens.entries.filter { it.value.screenName == screenName }.maxOfOrNull { it.key } ?: return
        processOutScreen(id)
    }

    /** Closes every open screen (the app went to the background). */
    fun endForegroundScreens() {
        openScreens.keys.toList().forEach { processOutScreen(it) }
    }
}
