/*
 * Defines the fixed analytics events as enums grouped by category. In each enum, every constant
 * shares its group string and carries its own event string, exposed through DefinedEventOperator.
 * The companion lookup works the other way: it turns a name and group pair back into one of these
 * constants. It first picks the enum whose group matches, then searches that enum's constants for
 * a matching event, ignoring case both times.
 */
package com.zoho.apptics.analytics

import java.util.Locale

class DefinedEvent {
    /**
     * Every constant keeps the default group, so the lookup can read the group from any one
     * constant, here AP_APP_INSTALL.
     */
    enum class AP_APP_LIFE_CYCLE(override val group: String = "ap_app_life_cycle", override val event: String) : DefinedEventOperator {
        AP_APP_INSTALL(event = "ap_app_install"),
        AP_APP_UNINSTALL(event = "ap_app_uninstall"),
        AP_APP_UPDATE(event = "ap_app_update"),
        AP_APP_CRACKED(event = "ap_app_cracked"),
        AP_APP_OPEN(event = "ap_app_open"),
        AP_APP_CLEAR_DATA(event = "ap_app_clear_data"),
        AP_APP_FOREGROUND(event = "ap_app_foreground"),
        AP_APP_BACKGROUND(event = "ap_app_background"),
        AP_APP_TERMINATE(event = "ap_app_terminate"),
        AP_APP_OUT_OF_MEMORY(event = "ap_app_out_of_memory"),
        AP_APP_FIRST_OPEN(event = "ap_app_first_open"),
        AP_APP_LAUNCHING(event = "ap_app_launching"),
        AP_APP_RESIGN_ACTIVE(event = "ap_app_resign_active"),
        AP_APP_WILL_CONNECT(event = "ap_app_will_connect")
    }

    enum class AP_USER_LIFE_CYCLE(override val group: String = "ap_user_life_cycle", override val event: String) : DefinedEventOperator {
        AP_USER_SIGNUP(event = "ap_user_signup"),
        AP_USER_LOGIN(event = "ap_user_login"),
        AP_USER_LOGOUT(event = "ap_user_logout")
    }

    enum class AP_APPLICATION(override val group: String = "ap_application", override val event: String) : DefinedEventOperator {
        AP_DEEP_LINK_OPEN(event = "ap_deep_link_open"),
        AP_DEEP_LINK_UPDATE(event = "ap_deep_link_update"),
        AP_DEEP_LINK_FIRST_OPEN(event = "ap_deep_link_first_open"),
        AP_IN_APP_PURCHASE(event = "ap_in_app_purchase"),
        AP_NOTIFICATION_RECEIVE(event = "ap_notification_receive"),
        AP_NOTIFICATION_OPEN(event = "ap_notification_open"),
        AP_NOTIFICATION_DISMISS(event = "ap_notification_dismiss"),
        AP_NOTIFICATION_FOREGROUND(event = "ap_notification_foreground"),
        AP_SEARCH(event = "ap_search"),
        AP_SHARE(event = "ap_share"),
        AP_BATTERY_LOW(event = "ap_battery_low"),
        AP_BATTERY_FULL(event = "ap_battery_full"),
        AP_LOW_POWER_MODE_ON(event = "ap_low_power_mode_on"),
        AP_LOW_POWER_MODE_OFF(event = "ap_low_power_mode_off")
    }

    enum class AP_OTHERS(override val group: String = "ap_others", override val event: String) : DefinedEventOperator {
        AP_NETWORK_REACHABILITY_CHANGE(event = "ap_network_reachability_change"),
        AP_SWITCH_THEME_LIGHT(event = "ap_switch_theme_light"),
        AP_SWITCH_THEME_DARK(event = "ap_switch_theme_dark"),
        AP_SWITCH_THEME_CUSTOM(event = "ap_switch_theme_custom"),
        AP_SWITCH_ORIENTATION_LANDSCAPE(event = "ap_switch_orientation_landscape"),
        AP_SWITCH_ORIENTATION_PORTRAIT(event = "ap_switch_orientation_portrait")
    }

    enum class AP_OS(override val group: String = "ap_os", override val event: String) : DefinedEventOperator {
        AP_OS_UPDATE(event = "ap_os_update"),
        AP_OS_UNSUPPORTED(event = "ap_os_unsupported")
    }

    companion object {
        /**
         * Returns null when the group matches no enum or the name matches no event in that enum.
         * For example, ("AP_APP_OPEN", "AP_App_Life_Cycle") lowercases to the group
         * "ap_app_life_cycle" and then finds the event "ap_app_open" ignoring case, giving
         * AP_APP_OPEN.
         */
        fun getDefinedEventOperator(name: String, group: String): DefinedEventOperator? {
            return try {
                // Locale.ROOT keeps lowercasing the same on every device; without it, a locale
                // such as Turkish would map "I" to a dotless i and no group would match.
                when (group.lowercase(Locale.ROOT)) {
                    // Event strings are distinct within each enum, so find can match at most one
                    // constant.
                    AP_APP_LIFE_CYCLE.AP_APP_INSTALL.group.lowercase(Locale.ROOT) -> AP_APP_LIFE_CYCLE.values().find { it.event.equals(name, true) }
                    AP_USER_LIFE_CYCLE.AP_USER_SIGNUP.group.lowercase(Locale.ROOT) -> AP_USER_LIFE_CYCLE.values().find { it.event.equals(name, true) }
                    AP_APPLICATION.AP_DEEP_LINK_OPEN.group.lowercase(Locale.ROOT) -> AP_APPLICATION.values().find { it.event.equals(name, true) }
                    AP_OTHERS.AP_SWITCH_THEME_DARK.group.lowercase(Locale.ROOT) -> AP_OTHERS.values().find { it.event.equals(name, true) }
                    AP_OS.AP_OS_UPDATE.group.lowercase(Locale.ROOT) -> AP_OS.values().find { it.event.equals(name, true) }
                    else -> null

                }
            } catch (e: Exception) {
                // A thrown exception also yields null, so callers cannot tell a failure from a
                // name that is not found.
                null
            }
        }
    }
}
