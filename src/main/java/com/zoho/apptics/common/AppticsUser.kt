package com.zoho.apptics.common

import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.user.AppticsUserManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object AppticsUser {

    /**
     * Fetches the User id of the current User
     * @return The User's id
     */
    fun getCurrentUser(): String? {
        // runBlocking holds the calling thread until the user manager answers, so a call from the
        // main thread stalls it for that lookup. Returns null when no user is current.
        return runBlocking {
            AppticsCoreGraph.appticsUserManager.getCurrentUser()?.userId
        }
    }

    /**
     * An empty orgId comes back as null here, while getCurrentUserWithOrgId returns it unchanged.
     */
    fun getCurrentUserInfo(): AppticsUserData? {
        return runBlocking {
            AppticsCoreGraph.appticsUserManager.getCurrentUser()?.let { AppticsUserInfo ->
                AppticsUserData(
                    AppticsUserInfo.userId,

                    AppticsUserInfo.orgId.takeIf { it.isNotEmpty() },

                    AppticsUserManagerImpl.getPropertiesFromUserInfo(AppticsUserInfo)
                )
            }
        }

    }

    /**
     * With no current user this returns true, so a caller cannot tell a tracked user from no user
     * at all.
     */
    fun getCurrentUserOrgTrackingStatus(): Boolean {
        return runBlocking {
            AppticsCoreGraph.appticsUserManager.getCurrentUser()?.let { AppticsUserInfo ->
                AppticsUserInfo.isCustomerTracked
            } ?: true
        }
    }

    /**
     * Fetches the User id and the organization of the current User
     */
    fun getCurrentUserWithOrgId(): Pair<String, String>? {
        return runBlocking {
            AppticsCoreGraph.appticsUserManager.getCurrentUser()
                ?.let { AppticsUserInfo -> AppticsUserInfo.userId to AppticsUserInfo.orgId }
        }
    }

    /**
     * Checks if a User is present in the system
     * @param userId the id of the user
     * @param orgId the organization of the user
     * @return whether the User is present or not
     */
    fun isUserPresent(userId: String, orgId: String?): Boolean {
        // A null orgId is forwarded as is to the lookup.
        return runBlocking { AppticsCoreGraph.appticsUserManager.getUserWithId(userId, orgId) != null }
    }

    /**
     * Removes the current user
     */
    fun removeCurrentUser() {
        // This returns before the user is read or removed. removeUser then launches a second
        // coroutine, so removal finishes later still, and nothing here waits for it or can cancel
        // it.
        CoroutineScope(Dispatchers.IO).launch {
            AppticsCoreGraph.appticsUserManager.getCurrentUser()
                ?.let { appticsUserInfo -> removeUser(appticsUserInfo.userId, appticsUserInfo.orgId) }
        }
    }

    /**
     * Removes the given user
     * @param userId the id of the User to be removed
     * @param orgId the organization of the User to be removed
     */
    fun removeUser(userId: String, orgId: String?) {
        // Each call starts a new scope on Dispatchers.IO that nothing keeps, so calls made one
        // after another are not ordered against each other.
        CoroutineScope(Dispatchers.IO).launch {
            AppticsCoreGraph.appticsUserManager.removeUser(userId, orgId)
        }
    }

    /**
     * Sets the User.
     * @param userId the id of the user
     * @param userProperty the properties of the user to be set
     */
    fun setUser(userId: String, userProperty: AppticsUserProperty? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            // orgId is always null on this path. Use setUserWithOrgId to attach an organization.
            AppticsCoreGraph.appticsUserManager.addUser(userId, null, userProperty)
        }

    }

    /**
     * Set the user with the given user id and organization id.
     * @param userId the id of the user
     * @param orgId the organization of the user
     */
    fun setUserWithOrgId(userId: String, orgId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            AppticsCoreGraph.appticsUserManager.addUser(userId, orgId)
        }
    }

    /**
     * A class representing a set of user properties for [AppticsUser]
     * @param properties: A map of key-value pairs representing the user's properties
     */
    data class AppticsUserProperty(val properties: Map<String, Any> = emptyMap())

    /**
     * A Builder class for building [AppticsUserProperty] objects
     */
    class AppticsUserPropertyBuilder {

        /**
         * Each key holds one value. A later call with the same name replaces the earlier one, so
         * addStringProperty("city", …) and setCity overwrite each other.
         */
        private val properties = mutableMapOf<String, Any>()

        /**
         * Adds a boolean property to the User
         * @param name property name
         * @param value property value
         * @return [AppticsUserPropertyBuilder]
         */
        fun addBooleanProperty(name: String, value: Boolean): AppticsUserPropertyBuilder = apply {
            properties[name] = value
        }

        /**
         * Adds a number property to the User
         * @param name property name
         * @param value property value
         * @return [AppticsUserPropertyBuilder]
         */
        fun addNumberProperty(name: String, value: Number): AppticsUserPropertyBuilder = apply {
            properties[name] = value
        }

        /**
         * Adds a string property to the User
         * @param name property name
         * @param value property value
         * @return [AppticsUserPropertyBuilder]
         */
        fun addStringProperty(name: String, value: String): AppticsUserPropertyBuilder = apply {
            properties[name] = value
        }

        fun build(): AppticsUserProperty {
            // The builder's own map is passed without a copy, so properties added after build also
            // show up in objects already built.
            return AppticsUserProperty(properties)
        }

        fun setCity(city: String): AppticsUserPropertyBuilder = apply {
            properties["city"] = city
        }

        fun setCompanyName(companyName: String): AppticsUserPropertyBuilder = apply {
            properties["company_name"] = companyName
        }

        fun setContactNumber(contactNumber: String): AppticsUserPropertyBuilder = apply {
            properties["contact_number"] = contactNumber
        }

        fun setCountry(country: String): AppticsUserPropertyBuilder = apply {
            properties["country"] = country
        }

        fun setDateOfBirth(dateOfBirth: Long): AppticsUserPropertyBuilder = apply {
            properties["date_of_birth"] = dateOfBirth
        }

        fun setEmailAddress(emailAddress: String): AppticsUserPropertyBuilder = apply {
            properties["email_address"] = emailAddress
        }

        fun setEngagementScore(engagementScore: Long): AppticsUserPropertyBuilder = apply {
            properties["engagement_score"] = engagementScore
        }

        fun setFirstName(firstName: String): AppticsUserPropertyBuilder = apply {
            properties["first_name"] = firstName
        }

        fun setGender(gender: String): AppticsUserPropertyBuilder = apply {
            properties["gender"] = gender
        }

        fun setGeoLocation(geoLocation: String): AppticsUserPropertyBuilder = apply {
            properties["geo_location"] = geoLocation
        }

        fun setLanguage(language: String): AppticsUserPropertyBuilder = apply {
            properties["language"] = language
        }

        fun setLastName(lastName: String): AppticsUserPropertyBuilder = apply {
            properties["last_name"] = lastName
        }

        fun setPlanType(planType: String): AppticsUserPropertyBuilder = apply {
            properties["plan_type"] = planType
        }

        fun setRegion(region: String): AppticsUserPropertyBuilder = apply {
            properties["region"] = region
        }

        fun setTimezone(timezone: String): AppticsUserPropertyBuilder = apply {
            properties["timezone"] = timezone
        }
    }
}
