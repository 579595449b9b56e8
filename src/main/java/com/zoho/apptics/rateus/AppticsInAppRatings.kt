package com.zoho.apptics.rateus

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.analytics.AppticsEvents
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener
import com.zoho.apptics.core.lifecycle.AppLifeCycleListener
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The in-app ratings module. Apptics.init registers it by name; its listeners count sessions
 * (app-level stops), screen visits (activities and fragments) and events (AppticsEvents) against the
 * rate-us criteria the server sends as the "rateus" entry of the module updates:
 *
 * {"criteria": [{"criteriaid": 1, "isscorebased": false, "totalscore": -1,
 *   "sessions": {"count": 3, "duration": 120}, "screens": {"<activity or fragment class>": 2},
 *   "events": [{"group": "g", "event": "e", "count": 1}],
 *   "anchorscreens": ["<class>"], "anchorevents": {"<event>": "<group>"}}]}
 *
 * A criteria is met when every one of its conditions is met, or, when it is score based, at least
 * totalscore of them. "sessions" counts sessions ("count") and their total length in seconds
 * ("duration"). A criteria with anchors prompts only on a visit of an anchor screen or on an anchor
 * event; one without prompts on the next screen visit or event once met. The prompt is
 * AppticsInAppRatingsDialog on the foreground activity. Each criteria prompts once; "later" (or
 * cancelling) starts its counting again, and rating stops all prompts. Progress is kept in the
 * module's preferences.
 */
object AppticsInAppRatings : AppticsModule() {

    private const val DIALOG_TAG = "appticsrateus"

    private val appLifeCycle = AppticsInAppRatingsAppLifeCycle()
    private val activityLifeCycle = AppticsInAppRatingsActivityLifeCycle()
    private val fragmentLifeCycle = AppticsInAppRatingsFragmentLifeCycle()
    private val eventListener = AppticsInAppRatingEventListener()

    /** Criteria by id, as last sent by the server. */
    private val criteriaById = LinkedHashMap<Long, AndCriteria>()

    private var sessionCount = 0
    private var sessionSeconds = 0
    private val screenVisits = HashMap<String, Int>()
    private val eventCounts = HashMap<EventGroupInfo, Int>()
    private val promptedCriteria = HashSet<Long>()
    private var rated = false

    /** The criteria whose prompt is showing (or was shown last), -1 when none. */
    private var currentCriteriaId = -1L

    /**
     * Three settings the legacy app sets under their shrunk names (AssistApplication: z = 60;
     * HomeActivity, where Play services are available: B = true, A = 50, z = 1). What they
     * configured was not kept with the names; they are held here and nothing in this module reads
     * them.
     */
    @JvmField
    var z = 0

    @JvmField
    var A = 0

    @JvmField
    var B = false

    override fun getModuleName(): Modules = Modules.IN_APP_RATING

    override fun getModuleAppLifeCycle(): AppLifeCycleListener = appLifeCycle

    override fun getModuleActivityLifeCycle(): ActivityLifeCycleListener = activityLifeCycle

    override fun getModuleFragmentLifeCycle(): FragmentLifeCycleListener = fragmentLifeCycle

    override fun onInit() {
        readProgress()
        AppticsEvents.addListener(eventListener)
        CoroutineScope(Dispatchers.Main).launch {
            AppticsCoreGraph.appticsModuleUpdates.rateUsResponse.collect { setCriteria(it) }
        }
    }

    @Synchronized
    internal fun addEvent(info: EventGroupInfo) {
        eventCounts[info] = (eventCounts[info] ?: 0) + 1
        checkCriteria { it.anchorEventsAndGroups[info.eventName] == info.groupName }
    }

    @Synchronized
    fun addScreen(screenName: String) {
        screenVisits[screenName] = (screenVisits[screenName] ?: 0) + 1
        checkCriteria { it.anchorScreens.contains(screenName) }
    }

    @Synchronized
    fun addSession(durationSeconds: Int) {
        sessionCount++
        sessionSeconds += durationSeconds
    }

    /**
     * The user declined the prompt (later, back or outside touch): the criteria may prompt again,
     * once it is met again from now.
     */
    @Synchronized
    fun onUserCancelled() {
        promptedCriteria.remove(currentCriteriaId)
        sessionCount = 0
        sessionSeconds = 0
        screenVisits.clear()
        eventCounts.clear()
        writeProgress()
    }

    fun isAppticsFeedbackModuleAvailable(): Boolean = getModuleId(Modules.IN_APP_FEEDBACK) != null

    /**
     * Opens the app's store listing (the web listing where no store app is installed); no prompt
     * is shown after this.
     */
    fun openStore(activity: Activity) {
        synchronized(this) {
            rated = true
            writeProgress()
        }
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    @Synchronized
    fun writeProgress() {
        val screens = JSONObject()
        screenVisits.forEach { (name, count) -> screens.put(name, count) }
        val events = JSONArray()
        eventCounts.forEach { (info, count) ->
            events.put(JSONObject().put("group", info.groupName).put("event", info.eventName).put("count", count))
        }
        val progress = JSONObject()
            .put("sessions", sessionCount)
            .put("duration", sessionSeconds)
            .put("screens", screens)
            .put("events", events)
            .put("prompted", JSONArray(promptedCriteria.toList()))
            .put("rated", rated)
        preference.edit().putString("progress", progress.toString()).apply()
    }

    @Synchronized
    private fun readProgress() {
        val progress = preference.getString("progress", null)?.let { JSONObject(it) } ?: return
        sessionCount = progress.optInt("sessions")
        sessionSeconds = progress.optInt("duration")
        progress.optJSONObject("screens")?.let { screens ->
            screens.keys().forEach { screenVisits[it] = screens.getInt(it) }
        }
        progress.optJSONArray("events")?.let { events ->
            for (i in 0 until events.length()) {
                val event = events.getJSONObject(i)
                eventCounts[EventGroupInfo(event.getString("group"), event.getString("event"))] = event.getInt("count")
            }
        }
        progress.optJSONArray("prompted")?.let { prompted ->
            for (i in 0 until prompted.length()) promptedCriteria.add(prompted.getLong(i))
        }
        rated = progress.optBoolean("rated")
    }

    /**
     * Replaces the criteria with those of the server's rate-us JSON; null (no rate-us entry) leaves
     * none, so no prompt is shown.
     */
    @Synchronized
    private fun setCriteria(json: JSONObject?) {
        criteriaById.clear()
        val criteriaArray = json?.optJSONArray("criteria") ?: return
        for (i in 0 until criteriaArray.length()) {
            val item = criteriaArray.getJSONObject(i)
            val criteria = AndCriteria(
                intMap(item.optJSONObject("sessions")),
                intMap(item.optJSONObject("screens")),
                HashMap<EventGroupInfo, Int>().apply {
                    item.optJSONArray("events")?.let { events ->
                        for (j in 0 until events.length()) {
                            val event = events.getJSONObject(j)
                            put(EventGroupInfo(event.getString("group"), event.getString("event")), event.getInt("count"))
                        }
                    }
                },
                item.optBoolean("isscorebased")
            )
            criteria.totalScore = item.optInt("totalscore", -1)
            item.optJSONArray("anchorscreens")?.let { screens ->
                for (j in 0 until screens.length()) criteria.anchorScreens.add(screens.getString(j))
            }
            item.optJSONObject("anchorevents")?.let { events ->
                events.keys().forEach { criteria.anchorEventsAndGroups[it] = events.getString(it) }
            }
            criteria.isAnchorAvailable = criteria.anchorScreens.isNotEmpty() || criteria.anchorEventsAndGroups.isNotEmpty()
            criteriaById[item.getLong("criteriaid")] = criteria
        }
        DebugLogger.debug("AppticsRatings- ${criteriaById.size} rate-us criteria received.")
    }

    private fun intMap(json: JSONObject?): HashMap<String, Int> {
        val map = HashMap<String, Int>()
        json?.keys()?.forEach { map[it] = json.getInt(it) }
        return map
    }

    /**
     * Prompts for the first met criteria not yet prompted, when [isAnchor] holds for it or it has
     * no anchors.
     */
    private fun checkCriteria(isAnchor: (AndCriteria) -> Boolean) {
        if (rated) return
        val met = criteriaById.entries.firstOrNull { (id, criteria) ->
            id !in promptedCriteria && (!criteria.isAnchorAvailable || isAnchor(criteria)) && isMet(criteria)
        } ?: return
        showPrompt(met.key)
    }

    private fun isMet(criteria: AndCriteria): Boolean {
        val conditions = ArrayList<Boolean>()
        criteria.sessionCriteria.forEach { (key, value) ->
            conditions.add(if (key == "duration") sessionSeconds >= value else sessionCount >= value)
        }
        criteria.screensCriteria.forEach { (screen, count) -> conditions.add((screenVisits[screen] ?: 0) >= count) }
        criteria.eventsCriteria.forEach { (event, count) -> conditions.add((eventCounts[event] ?: 0) >= count) }
        return if (criteria.isScoreBased) {
            conditions.count { it } >= criteria.totalScore
        } else {
            conditions.all { it }
        }
    }

    /**
     * Shows the prompt for [criteriaId] on the foreground activity (on the main thread) and records
     * it as a rate-us engagement. Nothing is shown without a resumed fragment activity, or while a
     * prompt is already showing.
     */
    private fun showPrompt(criteriaId: Long) {
        val activity = currentActivity as? FragmentActivity ?: return
        promptedCriteria.add(criteriaId)
        currentCriteriaId = criteriaId
        writeProgress()
        Handler(Looper.getMainLooper()).post {
            val fragmentManager = activity.supportFragmentManager
            if (activity.isFinishing || fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(DIALOG_TAG) != null) {
                // Not shown now: the criteria stays open for a later visit or event.
                synchronized(this) {
                    promptedCriteria.remove(criteriaId)
                    writeProgress()
                }
                return@post
            }
            AppticsInAppRatingsDialog().apply {
                arguments = bundleOf("criteriaid" to criteriaId, "theme" to popupThemeRes)
            }.showNow(fragmentManager, DIALOG_TAG)
            DebugLogger.debug("AppticsRatings- The rate-us prompt of criteria $criteriaId is shown.")
            engagementManager.processEngagement(AppticsInAppRatingsEngagement(criteriaId, sessionStartTime).apply {
                screenName = activity.javaClass.canonicalName ?: ""
                networkStatus = AppticsModule.networkStatus
                serviceProvider = AppticsModule.serviceProvider
                orientation = AppticsModule.orientation.value
                battery = batteryLevel
                ram = totalRAM
            })
        }
    }
}
