/*
 * Fetches remote configuration JSON through rcModule, parses it into parameters keyed by
 * lowercased name and conditions keyed by condition id, and resolves a parameter's value against
 * device details and caller-set custom criteria. Every public fetch goes through getConfigs, which
 * picks either the session-cache/hot-fetch path or the cold-fetch path, and then runs getValueFor
 * for each requested name. The callback variants run on workerDispatcher and deliver results on
 * callbackDispatcher, while the returning variants block the caller with runBlocking. A successful
 * hot fetch saves the raw JSON in shared preferences under "rc_data", which both paths can read
 * back as an offline fallback.
 */
package com.zoho.apptics.remoteconfig

import android.content.SharedPreferences
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

object AppticsRemoteConfig {

    /**
     * Being an internal var, it can be replaced within the module; sharedPreferences reads it
     * lazily on first use, so a replacement must happen before that first access.
     */
    internal var rcModule: RemoteConfigModule = RemoteConfigModuleImpl

    internal var workerDispatcher: CoroutineDispatcher = Dispatchers.IO

    internal var callbackDispatcher: CoroutineDispatcher = Dispatchers.Main

    private val sharedPreferences: SharedPreferences by lazy { rcModule.getRCPref() }
    /**
     * Written by setCustomConditionValue and read by getValueFor on worker coroutines; a
     * concurrent map lets these run on different threads.
     */
    private val customConditionCriterion = ConcurrentHashMap<String, List<String>>()

    /**
     * Any parse failure, such as a missing key or wrong type, is logged and becomes null, so
     * callers treat malformed JSON the same as absent config.
     */
    private fun buildConfigs(configs: JSONObject): Pair<HashMap<String, RemoteConfigParam>, HashMap<String, RemoteConfigCondition>>? {
        return try {
            parseConfigs(configs)
        } catch (t: Throwable) {
            DebugLogger.error("AppticsRemoteConfig: \n${t.stackTraceToString()}")
            null
        }
    }

    private fun parseConfigs(configs: JSONObject): Pair<HashMap<String, RemoteConfigParam>, HashMap<String, RemoteConfigCondition>> {
        val config = Pair(
            HashMap<String, RemoteConfigParam>(),
            HashMap<String, RemoteConfigCondition>()
        )
        val allConditions = configs.getJSONArray("all_condition")
        for (conditionstring in 0 until allConditions.length()) {
            val acondition = allConditions.getJSONObject(conditionstring)
            val condition = RemoteConfigCondition(
                acondition.getInt("conditionid").toString(),
                acondition.getString("conditionname")
            )
            condition.paramUsed = acondition.getString("appliesto")
            // The criteria list arrives as a string holding JSON, so it is parsed a second time
            // here.
            val criterias = JSONArray(acondition.getString("criterias"))
            for (cstring in 0 until criterias.length()) {
                val criteria = criterias.getJSONObject(cstring)
                val value = mutableListOf<String>()
                // A criteria value is either a JSON array of strings or a single plain string.
                try {
                    // For example, a value of ["1.0","1.1"] yields two entries, while a value of
                    // IN fails to parse as an array and becomes the single entry IN.
                    val listLength = JSONArray(criteria.getString("value"))
                    for (i in 0 until listLength.length()) {
                        value.add(listLength.getString(i))
                    }
                } catch (t: Exception) {
                    value.add(criteria.getString("value"))
                }
                // A repeated key within one condition overwrites the earlier list.
                condition.criterion[criteria.getString("key")] = value
            }
            // A repeated condition id replaces the earlier condition.
            config.second[condition.conditionID] = condition
        }
        val allParameters = configs.getJSONArray("all_parameter")
        for (parameterstring in 0 until allParameters.length()) {
            val aparameter = allParameters.getJSONObject(parameterstring)
            // optInt gives 0 when status is absent, so such parameters are kept; status 3 leaves
            // the parameter out entirely, and getValueFor then returns null for it.
            if (aparameter.optInt("status") != 3) {
                val parameter = RemoteConfigParam(
                    aparameter.getInt("paramid").toString(),
                    aparameter.getString("paramname"),
                    aparameter.getString("defaultvalue")
                )
                val conditions = aparameter.getJSONArray("conditions")
                for (conditionstring in 0 until conditions.length()) {
                    val acondition = conditions.getJSONObject(conditionstring)
                    // The same status filter applies per condition, so a filtered condition never
                    // contributes a value.
                    if (acondition.optInt("status") != 3) {
                        parameter.conditionsAndValues[acondition.getInt("conditionid").toString()] =
                            acondition.getString("value")
                    }
                }
                // Lowercasing the key makes lookups case-insensitive; two names differing only in
                // case leave just the later one.
                config.first[parameter.paramName.lowercase()] = parameter
            }
        }
        return config
    }

    @JvmStatic
    @JvmOverloads
    fun fetchValue(
        paramName: String,
        onComplete: (String?) -> Unit,
        coldFetch: Boolean = false,
        fallbackWithOfflineValue: Boolean = true
    ) {
        // A fresh scope is created per call and isn't tied to any lifecycle, so nothing here
        // cancels the coroutine.
        val scope = CoroutineScope(workerDispatcher)
        scope.launch {
            val config = getConfigs(coldFetch, fallbackWithOfflineValue)
            DebugLogger.debug("Config JSON: $config")
            if (config != null) {
                val value = getValueFor(config, paramName)
                withContext(callbackDispatcher) {
                    onComplete(value)
                }
            } else {
                DebugLogger.debug("Configuration data is unavailable.")
                // onComplete gets null both when no config is available and when the parameter is
                // unknown, so callers cannot tell the two apart.
                withContext(callbackDispatcher) {
                    onComplete(null)
                }
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun fetchValues(
        paramValueMap: HashMap<String, String?>,
        onComplete: (HashMap<String, String?>) -> Unit,
        coldFetch: Boolean = false,
        fallbackWithOfflineValue: Boolean = false
    ) {
        val scope = CoroutineScope(workerDispatcher)
        scope.launch {
            val config = getConfigs(coldFetch, fallbackWithOfflineValue)
            if (config != null) {
                DebugLogger.debug("Config JSON: $config")
                for (param in paramValueMap.entries) {
                    // Replacing the value of an existing key is not a structural change, so
                    // iterating entries while writing is allowed. The caller's map is filled in
                    // place and passed back.
                    paramValueMap[param.key] = getValueFor(config, param.key)
                }
                withContext(callbackDispatcher) {
                    onComplete(paramValueMap)
                }
            } else {
                DebugLogger.debug("Configuration data is unavailable.")
                withContext(callbackDispatcher) {
                    // With no config, the map goes back unchanged, keeping whatever values the
                    // caller put in.
                    onComplete(paramValueMap)
                }
            }
        }

    }

    @Suppress("DeferredIsResult")
    private suspend fun getConfigs(
        coldFetch: Boolean, fallbackWithOfflineValue: Boolean
    ): Pair<HashMap<String, RemoteConfigParam>, HashMap<String, RemoteConfigCondition>>? {
        return if (coldFetch) {
            getConfigsFromServer(fallbackWithOfflineValue)
        } else {
            getConfigsFromCache(fallbackWithOfflineValue)
        }
    }

    private suspend fun getConfigsFromCache(
        fallbackWithOfflineValue: Boolean
    ): Pair<HashMap<String, RemoteConfigParam>, HashMap<String, RemoteConfigCondition>>? {
        // Once set, the in-memory session cache is reused without any network call.
        val cache = rcModule.sessionCache
        if (cache != null) {
            DebugLogger.debug("Fetch from RCModule  session cache.")
            return cache
        } else {
            val config = rcModule.hotFetchConfigs()
            DebugLogger.debug("Fetch from hot fetch config. Config JSON: $config")
            if (config != null) {
                // The raw JSON is stored before parsing so later offline fallbacks can rebuild
                // from it.
                sharedPreferences.edit().putString("rc_data", config.toString()).apply()
                val pair = buildConfigs(configs = config)
                if (pair != null) {
                    rcModule.sessionCache = pair
                    DebugLogger.debug(
                        "Built configuration JSON and stored into RCModule session cache. Config JSON: $pair"
                    )
                    return pair
                }
            } else if (fallbackWithOfflineValue) {
                DebugLogger.debug("Fetch from cache if the cold fetch failed.")
                return sharedPreferences.getString("rc_data", null)?.let {
                    buildConfigs(JSONObject(it))
                }
            }
            return null
        }
    }

    private suspend fun getConfigsFromServer(
        fallbackWithOfflineValue: Boolean
    ): Pair<HashMap<String, RemoteConfigParam>, HashMap<String, RemoteConfigCondition>>? {
        // The network is always tried first here; the session cache is consulted only when this
        // returns null.
        val config = rcModule.coldFetchConfigs()
        if (config != null) {
            val cache = buildConfigs(config)
            if (cache != null) {
                // A successful cold fetch refreshes the session cache but, unlike the hot path,
                // does not rewrite rc_data.
                rcModule.sessionCache = cache
                DebugLogger.debug(
                    "Built configuration JSON and stored into RCModule session cache. Config JSON: $cache"
                )
                return cache
            }
            return buildConfigs(config)
        }
        // Fallback order is the in-memory session cache first, then the stored rc_data.
        if (fallbackWithOfflineValue) {
            val cache = rcModule.sessionCache
            if (cache != null) {
                DebugLogger.debug("Fetch from cache if the cold fetch failed.")
                return cache
            }
            val stored = sharedPreferences.getString("rc_data", null)
            if (stored != null) {
                DebugLogger.debug("Fetch from sharedPreference if the cold fetch failed.")
                return buildConfigs(JSONObject(stored))
            }
        }
        return null
    }

    // The first condition with a matching criterion decides the value; otherwise the default is used.
    private fun getValueFor(
        configs: Pair<HashMap<String, RemoteConfigParam>, HashMap<String, RemoteConfigCondition>>,
        paramName: String
    ): String? {
        // An unknown parameter yields null, not a default value.
        val parameter = configs.first[paramName.lowercase()] ?: return null
        for (param in parameter.conditionsAndValues) {
            // Condition ids that a parameter references but all_condition lacks are skipped.
            val condition = configs.second[param.key] ?: continue
            if (condition.criterion == null) continue
            for (criteria in condition.criterion.entries) {
                try {
                    // Each continue moves to the next criterion of the same condition, so a single
                    // matching criterion is enough. Example: criteria appversion [2.0] and
                    // countries [India] on an app at 1.0 in India skip the first, match the
                    // second, and return this condition's value.
                    when (criteria.key) {
                        "appversion" -> {
                            if (!criteria.value.contains(AppticsModule.appVersionName)) continue
                        }

                        "osversion" -> {
                            if (!criteria.value.contains(AppticsModule.currentOsVersion)) continue
                        }

                        "devicetype" -> {
                            // Only the first listed value is compared, ignoring case.
                            if (!criteria.value[0].equals(AppticsModule.deviceType.value, true)) continue
                        }

                        "countries" -> {
                            if (!criteria.value.contains(AppticsModule.countryName)) continue
                        }

                        else -> {
                            // A custom key with no value set through setCustomConditionValue never
                            // matches.
                            val fetchedValues = customConditionCriterion[criteria.key] ?: continue
                            if (!isSubset(criteria.value, fetchedValues)) continue
                        }
                    }
                } catch (e: Exception) {
                    // An exception, such as indexing an empty list at [0], is logged and treated
                    // as no match for that criterion.
                    DebugLogger.error("AppticsRemoteConfig: \n ${e.stackTraceToString()}")
                    continue
                }
                DebugLogger.debug("Criteria Matched.")
                return param.value
            }
        }
        DebugLogger.debug("Returns default value.")
        return parameter.defaultValue
    }

    /**
     * Returns true when the two lists share at least one element, despite the name. Example: [a,
     * b] against [b] gives true, and an empty superset gives false.
     */
    private fun isSubset(subset: List<String>, superset: List<String>): Boolean {
        superset.forEach {
            if (subset.contains(it)) return true
        }
        return false
    }

    fun setCustomConditionValue(key: String, value: String) {
        // A single value becomes a one-element list and replaces any earlier list for the key.
        customConditionCriterion[key] = listOf(value)
    }

    fun setCustomConditionValue(key: String, value: List<String>) {
        customConditionCriterion[key] = value
    }

    @JvmOverloads
    fun fetchValue(
        paramName: String,
        coldFetch: Boolean = false,
        fallbackWithOfflineValue: Boolean = false
    ): String? = runBlocking {
        val config = getConfigs(coldFetch, fallbackWithOfflineValue)
        if (config == null) null else {
            DebugLogger.debug("Config JSON: $config")
            getValueFor(config, paramName)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun fetchValues(
        paramValueMap: HashMap<String, String?>,
        coldFetch: Boolean = false,
        fallbackWithOfflineValue: Boolean = false
    ): HashMap<String, String?> = runBlocking {
        val config = getConfigs(coldFetch, fallbackWithOfflineValue)
        if (config != null) {
            DebugLogger.debug("Config JSON: $config")
            for (param in paramValueMap.entries) {
                paramValueMap[param.key] = getValueFor(config, param.key)
            }
        }
        // When no config is available, the map is returned with the caller's original values.
        paramValueMap
    }

}
