/*
 * Extra key names shared by StreamScreenArgs.intent and deserializeFrom. Several are var, and
 * reassigning one between writing and reading an Intent makes the lookup miss, so the reader falls
 * back to its defaults.
 */
package com.zoho.assist.ui.streaming.streaming.view

internal var USER_NAME: String = "user_name"
internal var USER_EMAIL: String = "user_email"
internal var SESSION_KEY: String = "session_key"
internal var SESSION_TYPE: String = "session_type"
internal var ALREADY_INVITED: String = "already_invited"
internal var SESSION_STATE: String = "session_state"
internal var URS_COMPUTER_DETAILS: String = "urs_computer_details"
internal var AUTH_KEY: String = "auth_key"
internal var AUTH_TYPE: String = "auth_type"
internal var PREFERRED_DEPARTMENT_ID = "preferredDepartmentId"
internal var TECHNICIAN_SCREEN_NAME = "technicianScreenName"
internal val SESSION_TOKEN = "session_token"
internal val CLIENT_NAME = "client_name"
internal val SRC = "src"
var SUBSCRIPTION_TYPE = "subscriptionType"
