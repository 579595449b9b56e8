/*
 * Keeps a local database record of app users and registers them with the server through
 * AppticsNetwork. addUser and removeUser change which stored row is current, which is tracked in
 * currentUserRowId, and then call syncUserWithRetry. That method runs one sync at a time under
 * userMutex and retries once with a fresh JWT. User properties are kept as a JSON string holding
 * "data" and "datatype" maps plus updatedTime and lastSyncedTime. updateProperties bumps
 * updatedTime on change, and syncUser uploads validated properties only when updatedTime is newer,
 * then stamps lastSyncedTime.
 */
package com.zoho.apptics.core.user

import android.content.Context
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.common.AppticsUser.AppticsUserProperty
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.getAppVersionId
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.getJwtEncodedPayloadString
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.getZsoId
import com.zoho.apptics.core.isConnected
import com.zoho.apptics.core.safeDbCall
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.jwt.AppticsJwtManager
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsResponse
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class AppticsUserManagerImpl(private val context: Context,
							 private val appticsNetwork: AppticsNetwork,
							 private val appticsDB: AppticsDBWrapper,
							 private val appticsJwtManager: AppticsJwtManager,
							 private val appticsDeviceManager: AppticsDeviceManager) : AppticsUserManager {

	/**
	 * Holds one whole syncUser sequence, including its retry, so concurrent addUser calls cannot
	 * interleave registration requests and database writes for a user row.
	 */
	private val userMutex = Mutex()
	/**
	 * A value of -1 means no current user; init, addUser and removeUser set it.
	 */
	override var currentUserRowId = AtomicInteger(-1)
	/**
	 * Called with the row id that was current before addUser or removeUser changes anything, which
	 * may be -1.
	 */
	private var onUserChangeListener: AppticsUserChangeListener? = null
	/**
	 * Called with no arguments after a sync requested with notifyUserChange, or after removeUser
	 * clears the current user.
	 */
	private var listener: AppticsUserChangeListener? = null

	companion object {
		const val FIRST_NAME_PROP = "first_name"
		const val LAST_NAME_PROP = "last_name"
		const val EMAIL_PROP = "email_address"
		const val CONTACT_NUMBER_PROP = "contact_number"
		const val GEO_LOCATION_PROP = "geo_location"
		const val ENGAGEMENT_SCORE_PROP = "engagement_score"
		const val GENDER_PROP = "gender"
		const val DATE_OF_BIRTH_PROP = "date_of_birth"
		const val COMPANY_NAME_PROP = "company_name"
		const val PLAN_TYPE_PROP = "plan_type"
		const val REGION_PROP = "region"
		const val COUNTRY_PROP = "country"
		const val CITY_PROP = "city"
		const val TIMEZONE_PROP = "timezone"
		const val LANGUAGE_PROP = "language"

		/**
		 * Returns only the "data" map as an AppticsUserProperty, or null when no properties are
		 * stored or the JSON cannot be parsed; a missing "data" object gives an empty property
		 * map.
		 */
		fun getPropertiesFromUserInfo(info: AppticsUserInfo): AppticsUserProperty? {
			val properties = info.userProperties ?: return null
			val json = try {
				JSONObject(properties)
			} catch (e: Exception) {
				DebugLogger.error("AppticsUser: Error parsing user properties JSON", e)
				null
			} ?: return null

			val dataJson = json.optJSONObject("data") ?: JSONObject()
			val map = mutableMapOf<String, Any>()
			for (key in dataJson.keys()) {
				map[key] = dataJson.get(key)
			}
			return AppticsUserProperty(map)
		}
	}

	override fun setOnUserChangeListener(onUserChangeListener: AppticsUserChangeListener) {
		this.onUserChangeListener = onUserChangeListener
	}

	override fun setUserChangeListener(listener: AppticsUserChangeListener) {
		this.listener = listener
	}

	override fun init() {
		// Runs in the background, so currentUserRowId stays -1 until the database read finishes,
		// and a caller reading it right after init may still see -1.
		CoroutineScope(Dispatchers.IO).launch {
			currentUserRowId.set(getCurrentUser()?.rowId ?: -1)
		}
	}

	override suspend fun addUser(userId: String, orgId: String?, property: AppticsUserProperty?) {
		// A null orgId is accepted and stored as an empty string, but an empty or blank non-null
		// orgId is rejected, as is a blank userId.
		if (userId.isBlank() || (orgId != null && orgId.isBlank())) {
			DebugLogger.debug("AppticsUser: Invalid user id or org id.")
			return
		}
		withContext(Dispatchers.IO) {
			val userInfo: AppticsUserInfo? = safeDbCall(appticsDB) { userDao.getUserWithId(userId, orgId ?: "") }
			// Fires before any row changes, so the listener sees the previous current row id.
			onUserChangeListener?.onUserChange(currentUserRowId.get())
			// There are three cases: an unknown user is inserted and made current, an
			// already-current user only gets its properties updated, and a known non-current user
			// is switched to current.
			if (userInfo == null) {
				val createUser = AppticsUserInfo(userId, getAppVersionId(context), true)
				createUser.orgId = orgId ?: ""
				if (property != null) {
					createUser.userProperties = updateProperties(null, property)
				}
				// If the insert yields no row id, currentUserRowId is left unchanged and no sync
				// is attempted.
				val rowId: Long? = safeDbCall(appticsDB) { addUserRowId(createUser) }
				if (rowId != null) {
					currentUserRowId.set(rowId.toInt())
					syncUserWithRetry(rowId.toInt(), true)
				}
				return@withContext
			}
			else if (userInfo.isCurrent) {
				// Update user properties.
				if (property != null) {
					userInfo.userProperties = updateProperties(userInfo, property)
				}
				safeDbCall(appticsDB) { userDao.update(userInfo) }
				// The current user has not changed, so the sync runs with notifyUserChange false
				// and listener is not called.
				syncUserWithRetry(userInfo.rowId, false)
				return@withContext
			}

			// Change the current user row in db.
			userInfo.isCurrent = true
			if (property != null) {
				userInfo.userProperties = updateProperties(userInfo, property)		// Update user properties.
			}
			// The row is saved with isCurrent set to true before currentUserRowId points at it.
			safeDbCall(appticsDB) { updateUserAndUpdateIsCurrent(userInfo) }
			currentUserRowId.set(userInfo.rowId)
			syncUserWithRetry(userInfo.rowId, true)
		}
	}

	override suspend fun removeUser(userId: String, orgId: String?) {
		withContext(Dispatchers.IO) {
			val userInfo: AppticsUserInfo? = safeDbCall(appticsDB) { userDao.getUserWithId(userId, orgId ?: "") }
			if (userInfo == null) {
				return@withContext
			}
			onUserChangeListener?.onUserChange(currentUserRowId.get())
			// Removing a user who is not current changes nothing in the database, but
			// onUserChangeListener has already been called.
			if (!userInfo.isCurrent) {
				return@withContext
			}

			userInfo.isCurrent = false
			// Cleared before the database write, so readers of currentUserRowId see no current
			// user even if the update fails.
			currentUserRowId.set(-1)
			safeDbCall(appticsDB) { userDao.update(userInfo) }
			listener?.onUserChange()
		}
	}

	override suspend fun getUserWithId(userId: String, orgId: String?): AppticsUserInfo? {
		return safeDbCall(appticsDB) { userDao.getUserWithId(userId, orgId ?: "") }
	}

	override suspend fun getCurrentUser(): AppticsUserInfo? {
		return withContext(Dispatchers.IO) {
			safeDbCall(appticsDB) { userDao.getCurrentUser() }
		}
	}

	override suspend fun getUserWithAppticsId(appticsUserId: String): AppticsUserInfo? {
		return safeDbCall(appticsDB) { userDao.getUserWithAppticsId(appticsUserId) }
	}

	override suspend fun getUserWithRowId(rowId: Int): AppticsUserInfo? {
		return safeDbCall(appticsDB) { userDao.getUserWithRowId(rowId) }
	}

	override suspend fun markUserIdAsObtainedFromOldSDK(appticsUserId: String) {
		withContext(Dispatchers.IO) {
			val userInfo: AppticsUserInfo? = safeDbCall(appticsDB) { userDao.getUserWithAppticsId(appticsUserId) }
			if (userInfo != null) {
				userInfo.fromOldSDK = true
				safeDbCall(appticsDB) { userDao.update(userInfo) }
			}
		}
	}

	override suspend fun syncUserWithRetry(userRowId: Int, notifyUserChange: Boolean): AppticsResponse {
		return withContext(Dispatchers.IO) {
			userMutex.withLock {
				var apiResponse = syncUser(userRowId)
				// Only one retry is made, and it forces a new bearer token.
				if (apiResponse.statusCode == AppticsResponse.StatusCodes.SESSION_TOKEN_EXPIRED) {
					apiResponse = syncUser(userRowId, true)
				}
				// listener is called whatever the response, including on failure.
				if (notifyUserChange) {
					listener?.onUserChange()
				}
				apiResponse
			}
		}
	}

	private suspend fun syncUser(
		userRowId: Int,
		forceJwtRefresh: Boolean = false
	): AppticsResponse {
		return withContext(Dispatchers.IO) {
			// A missing row is reported as an API failure rather than thrown.
			val user = getUserWithRowId(userRowId) ?: return@withContext AppticsResponse.apiFailureResponse()

			// Parse user properties JSON
			val propertiesJson = user.userProperties?.let {
				try {
					JSONObject(it)
				} catch (e: Exception) {
					DebugLogger.error("AppticsUser: Error parsing user properties JSON", e)
					null
				}
			}
			// optLong returns 0 for a missing key. For example, updatedTime 1700 with no
			// lastSyncedTime counts as unsynced.
			val lastSyncedTime = propertiesJson?.optLong("lastSyncedTime") ?: 0L
			val updatedTime = propertiesJson?.optLong("updatedTime") ?: 0L

			// A request is sent only if the user has no server id yet, has properties changed
			// since the last sync, has an org that has not yet been given a server id, or came
			// from the old SDK; otherwise a dummy success is returned.
			if (user.appticsUserId.isEmpty() || updatedTime > lastSyncedTime
				|| (!user.orgId.isBlank() && user.appticsOrgId.isBlank()) || user.fromOldSDK
			) {
				if (!isConnected(context)) {
					return@withContext AppticsResponse.apiFailureResponse()
				}
				val lData = appticsDeviceManager.getCurrentDeviceInfo()
				// Without a device id there is nothing to register against yet, and this is
				// reported as a dummy success.
				if (lData == null || lData.deviceId.length <= 0) {
					return@withContext AppticsResponse.dummySuccessResponse()
				}

				val appticsDeviceId = lData.deviceId
				var token = appticsJwtManager.getBearerToken(appticsDeviceId, forceJwtRefresh)
					?: return@withContext AppticsResponse.apiFailureResponse()
				val reqJson = JSONObject().apply {
					put("status", 1)
					if (!user.appVersionId.isBlank()) {
						put("appversionid", user.appVersionId)
					} else {
						put("appversionid", getAppVersionId(context))
					}
					if (!user.orgId.isBlank()) {
						put("customergroupid", user.orgId)
					}
					put("mam", user.userId)
					// Properties are sent only when they changed since the last sync; otherwise
					// the request only re-registers the user and org.
					if (updatedTime > lastSyncedTime) {
						if (propertiesJson != null) {
							put("userproperties", validateAndBuildUserProperties(propertiesJson))
						}
					}
				}

				// runCatching turns any exception from payload encoding or the network call into
				// null, which is reported as an API failure.
				val response =	runCatching {
					val reqData = getJwtEncodedPayloadString(context, reqJson.toString())
					appticsNetwork.callWith(request = AppticsHttpService.registerUserWithOrgId(
						"Bearer $token", lData.appticsMapId, lData.appticsApid, appticsDeviceId, null, reqData, getZsoId(), getProjectId(), lData.appticsFrameworkId, lData.appticsAppVersionId
					))
				}.getOrNull()
				if (response == null) {
					return@withContext AppticsResponse.apiFailureResponse()
				}

				if (response.isSuccess) {
					// Update in db
					val userInfo = getUserWithRowId(userRowId)
					// The row is read again so the update applies to the latest stored copy rather
					// than the one read before the network call.
					if (userInfo == null) {
						return@withContext AppticsResponse.apiFailureResponse()
					}
					// Set Data.
					userInfo.appticsUserId = response.dataJson.getString("userid")
					userInfo.fromOldSDK = false
					if (response.dataJson.has("token")) {
						// A token returned by the server replaces the bearer token that is passed
						// to updateUserPrivilege below.
						token = response.dataJson.getString("token")
					}
					if (response.dataJson.has("customergroupid")) {
						userInfo.appticsOrgId = response.dataJson.getString("customergroupid")
					}
					if (response.dataJson.has("customergrouptracking")) {
						userInfo.isCustomerTracked =
							response.dataJson.getBoolean("customergrouptracking")
					}
					// Update lastSyncedTime
					val updatedPropertiesJson = userInfo.userProperties?.let {
						try {
							JSONObject(it)
						} catch (e: Exception) {
							null
						}
					}
					// Stamping the current time makes later syncUser calls skip uploading
					// properties until updateProperties bumps updatedTime again; if the stored
					// properties are null they stay null.
					updatedPropertiesJson?.remove("lastSyncedTime")
					updatedPropertiesJson?.put("lastSyncedTime", getCurrentTime())
					userInfo.userProperties = updatedPropertiesJson?.toString()
					// Update Jwt privilege.
					appticsJwtManager.updateUserPrivilege(
						appticsDeviceId,
						userInfo.appticsUserId,
						token
					)
					// Update to db.
					safeDbCall(appticsDB) { userDao.update(userInfo) }
				}
				return@withContext response
			} else {
				return@withContext AppticsResponse.dummySuccessResponse()
			}
		}
	}

	/**
	 * Updates the properties of the user with the given [info] and [property].
	 * @param info The [AppticsUserInfo] object of the user to be updated. Can be null if the user is not found.
	 * @param property The [AppticsUserProperty] object containing the properties to be added or updated.
	 * @return The updated JSON object of user properties as a string.
	 */
	private fun updateProperties(info: AppticsUserInfo?, property: AppticsUserProperty): String {
		// Starts from the stored JSON, or from an empty object when there is no user or no
		// properties, and merges the new values into its "data" and "datatype" maps.
		var json = info?.userProperties?.let {
			JSONObject(it)
		} ?: JSONObject()
		var isModified = false


		val dataJson = json.optJSONObject("data") ?: JSONObject()
		val datatypeJson = json.optJSONObject("datatype") ?: JSONObject()

		for ((key, value) in property.properties) {
			if (dataJson.has(key)) {
				// Equal values are skipped without setting isModified. For example, stored
				// {plan_type:"free"} merged with {plan_type:"free", city:"Paris"} adds city with
				// datatype "String" and bumps updatedTime, while sending only plan_type:"free"
				// again leaves updatedTime unchanged.
				if (dataJson.get(key) == value) continue
				else {
					dataJson.put(key, value)
					datatypeJson.put(key, inferDataType(value))
				}
			} else {
				dataJson.put(key, value)
				datatypeJson.put(key, inferDataType(value))
			}

			isModified = true
		}
		// Putting both maps back stores the new objects that were created when "data" or
		// "datatype" was missing.
		json.remove("data")
		json.remove("datatype")
		json.put("data", dataJson)
		json.put("datatype", datatypeJson)

		if (isModified) {
			json.remove("updatedTime")
			json.put("updatedTime", getCurrentTime())
		}
		return json.toString()
	}

	override suspend fun addOrgTrackingStatus(track: Boolean, userInfo: AppticsUserInfo?) {
		if (userInfo == null) {
			return
		}

		// The tracking flag is stored only for users with a non-empty orgId.
		if (userInfo.orgId.isNotEmpty()) {
			userInfo.isCustomerTracked = track
			safeDbCall(appticsDB) { userDao.update(userInfo) }
		}
	}

	/***
	 * Returns orgTrackingStatus based on current user info.
	 */
	override suspend fun getOrgTrackingStatus(): Boolean {
		val appticsUserInfo = getCurrentUser()
		// With no current user, tracking defaults to true.
		return appticsUserInfo == null || appticsUserInfo.isCustomerTracked
	}

	/**
	 * Any value that is not a String, Number or Boolean makes error() throw IllegalStateException,
	 * which propagates out of updateProperties and addUser.
	 */
	private fun inferDataType(value: Any): String {
		return when (value) {
			is String -> "String"
			is Number -> "Number"
			is Boolean -> "Boolean"
			else -> error("Unsupported data type: ${value::class.java.simpleName}")
		}
	}

	private fun isValidEmail(email: String): Boolean {
		// Requires a local part, an "@" and a domain ending in a dot followed by at least two
		// letters.
		val emailRegex = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$"
		return Pattern.matches(emailRegex, email)
	}

	/**
	 * Builds the "userproperties" payload by copying the keys that pass the checks, together with
	 * their datatype entries, and listing the rejected keys under "message".
	 */
	@Throws(JSONException::class)
	private fun validateAndBuildUserProperties(json: JSONObject): JSONObject {
		val dataJson = json.optJSONObject("data") ?: JSONObject()
		val datatypeJson = json.optJSONObject("datatype") ?: JSONObject()
		val invalidKeys = JSONArray()
		val excessiveKeys = JSONArray()
		var keyCount = 0
		val result = JSONObject().apply {
			put("data", JSONObject())
			put("datatype", JSONObject())
		}

		for (key in dataJson.keys()) {
			// The count goes up before any check, so with 50 keys the 46th to 50th always go to
			// excessiveKeys, and rejected keys still use up a slot.
			keyCount++

			if (keyCount > 45) {
				excessiveKeys.put(key)
				continue
			} else if (key.length > 50) {
				invalidKeys.put(key)
				continue
			} else if (dataJson[key] is String && dataJson.getString(key).length > 255) {
				invalidKeys.put(key)
				continue
			} else if (key == DATE_OF_BIRTH_PROP && dataJson[key] !is Long) {
				invalidKeys.put(key)
				continue
			} else if (key == EMAIL_PROP && !isValidEmail(dataJson.getString(key))) {
				invalidKeys.put(key)
				continue
			}

			// Only accepted keys reach the result, each with its datatype entry.
			val resultData = result.getJSONObject("data")
			resultData.put(key, dataJson[key])
			val resultDatatype = result.getJSONObject("datatype")
			resultDatatype.put(key, datatypeJson[key])
		}

		// The message array is added only when something was rejected: code 103 lists invalid keys
		// and code 102 lists keys over the count limit.
		if (invalidKeys.length() > 0 || excessiveKeys.length() > 0) {
			result.put("message", JSONArray())
			if (invalidKeys.length() > 0) {
				val invalidKeysJson = JSONObject()
				invalidKeysJson.put("code", 103) // Invalid parameters
				invalidKeysJson.put("keys", invalidKeys)
				result.getJSONArray("message").put(invalidKeysJson)
			}
			if (excessiveKeys.length() > 0) {
				val excessiveKeysJson = JSONObject().also {
					it.put("code", 102) // Exceeding kv count
					it.put("keys", excessiveKeys)
				}
				result.getJSONArray("message").put(excessiveKeysJson)
			}
		}

		// If the serialized result is longer than 18000 characters, all data is dropped and only a
		// code 104 message is returned.
		if (result.toString().length > 18000) {
			return JSONObject().also {
				val array = JSONArray()
				val oversizeJson = JSONObject().also {
					it.put("code", 104) // Exceeding size limit
				}
				array.put(oversizeJson)
				it.put("message", array)
			}
		}

		return result
	}
}
