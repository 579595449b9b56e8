/*
 * Lets Kotlin code write ZAssistScreenKey.X both as a type and as a value for the screen-key
 * classes. The object ZAssistScreenKey declares a nested alias for each key class. Its abstract
 * base, ZAssistScreenKeyObjects, declares read-only properties that return the INSTANCE of some of
 * those classes. Because the object inherits these properties, ZAssistScreenKey.DashboardScreen
 * resolves to the inherited property where a value is expected and to the alias where a type is
 * expected. No state is kept: each property reads the class's static INSTANCE on every access.
 */
package com.zoho.assist.app.shared.core.navigation

// The screen keys are top-level Java classes named ZAssistScreenKey$X; Kotlin callers name them
// ZAssistScreenKey.X. Each key has a nested alias here, and each key that is a single instance
// (INSTANCE) can also be used as a value: that value stands in the base class, since an alias and
// a value of the same name may not share one scope.

abstract class ZAssistScreenKeyObjects {
    /**
     * This getter has no backing field, so each read returns ContactUsScreen's static INSTANCE.
     * Since that class's equals accepts any instance of its type, the value also equals any other
     * ContactUsScreen.
     */
    val ContactUsScreen: `ZAssistScreenKey$ContactUsScreen` get() = `ZAssistScreenKey$ContactUsScreen`.INSTANCE
    /**
     * The properties are in alphabetical order, as are the aliases in the object below. A key that
     * is to be usable as a value needs an entry in both lists.
     */
    val DashboardScreen: `ZAssistScreenKey$DashboardScreen` get() = `ZAssistScreenKey$DashboardScreen`.INSTANCE
    val DefaultOrgScreen: `ZAssistScreenKey$DefaultOrgScreen` get() = `ZAssistScreenKey$DefaultOrgScreen`.INSTANCE
    val DepartmentScreen: `ZAssistScreenKey$DepartmentScreen` get() = `ZAssistScreenKey$DepartmentScreen`.INSTANCE
    val DeviceListScreen: `ZAssistScreenKey$DeviceListScreen` get() = `ZAssistScreenKey$DeviceListScreen`.INSTANCE
    val DeviceMoreScreen: `ZAssistScreenKey$DeviceMoreScreen` get() = `ZAssistScreenKey$DeviceMoreScreen`.INSTANCE
    /**
     * Six DeviceNotes keys have properties here. The aliases DeviceNotesBigSizeScreen and
     * DeviceNotesScreen below have none, so in Kotlin those two names work only as types.
     */
    val DeviceNotesBgColorScreen: `ZAssistScreenKey$DeviceNotesBgColorScreen` get() = `ZAssistScreenKey$DeviceNotesBgColorScreen`.INSTANCE
    val DeviceNotesFontColorScreen: `ZAssistScreenKey$DeviceNotesFontColorScreen` get() = `ZAssistScreenKey$DeviceNotesFontColorScreen`.INSTANCE
    val DeviceNotesFontFamilyScreen: `ZAssistScreenKey$DeviceNotesFontFamilyScreen` get() = `ZAssistScreenKey$DeviceNotesFontFamilyScreen`.INSTANCE
    val DeviceNotesFontSizeScreen: `ZAssistScreenKey$DeviceNotesFontSizeScreen` get() = `ZAssistScreenKey$DeviceNotesFontSizeScreen`.INSTANCE
    val DeviceNotesLineSpacingScreen: `ZAssistScreenKey$DeviceNotesLineSpacingScreen` get() = `ZAssistScreenKey$DeviceNotesLineSpacingScreen`.INSTANCE
    val DeviceNotesTableScreen: `ZAssistScreenKey$DeviceNotesTableScreen` get() = `ZAssistScreenKey$DeviceNotesTableScreen`.INSTANCE
    val DeviceToolsScreen: `ZAssistScreenKey$DeviceToolsScreen` get() = `ZAssistScreenKey$DeviceToolsScreen`.INSTANCE
    val EmailVerificationScreen: `ZAssistScreenKey$EmailVerificationScreen` get() = `ZAssistScreenKey$EmailVerificationScreen`.INSTANCE
    val GestureGuideScreen: `ZAssistScreenKey$GestureGuideScreen` get() = `ZAssistScreenKey$GestureGuideScreen`.INSTANCE
    val GuidedTourScreen: `ZAssistScreenKey$GuidedTourScreen` get() = `ZAssistScreenKey$GuidedTourScreen`.INSTANCE
    val InAppLanguageScreen: `ZAssistScreenKey$InAppLanguageScreen` get() = `ZAssistScreenKey$InAppLanguageScreen`.INSTANCE
    val InAppPurchaseScreen: `ZAssistScreenKey$InAppPurchaseScreen` get() = `ZAssistScreenKey$InAppPurchaseScreen`.INSTANCE
    val InviteLeaveConfirmScreen: `ZAssistScreenKey$InviteLeaveConfirmScreen` get() = `ZAssistScreenKey$InviteLeaveConfirmScreen`.INSTANCE
    val LanguageScreen: `ZAssistScreenKey$LanguageScreen` get() = `ZAssistScreenKey$LanguageScreen`.INSTANCE
    val MailInviteScreen: `ZAssistScreenKey$MailInviteScreen` get() = `ZAssistScreenKey$MailInviteScreen`.INSTANCE
    val MultiOrgScreen: `ZAssistScreenKey$MultiOrgScreen` get() = `ZAssistScreenKey$MultiOrgScreen`.INSTANCE
    val OnBoardScreen: `ZAssistScreenKey$OnBoardScreen` get() = `ZAssistScreenKey$OnBoardScreen`.INSTANCE
    /**
     * The only property whose name lacks the Screen suffix. Its value name and alias name are
     * still spelled the same, which the shared qualified lookup depends on.
     */
    val PictureInPicture: `ZAssistScreenKey$PictureInPicture` get() = `ZAssistScreenKey$PictureInPicture`.INSTANCE
    val ProfileScreen: `ZAssistScreenKey$ProfileScreen` get() = `ZAssistScreenKey$ProfileScreen`.INSTANCE
    val ReportSessionScreen: `ZAssistScreenKey$ReportSessionScreen` get() = `ZAssistScreenKey$ReportSessionScreen`.INSTANCE
    val ScheduleReminderScreen: `ZAssistScreenKey$ScheduleReminderScreen` get() = `ZAssistScreenKey$ScheduleReminderScreen`.INSTANCE
    val ScheduleTimeZoneScreen: `ZAssistScreenKey$ScheduleTimeZoneScreen` get() = `ZAssistScreenKey$ScheduleTimeZoneScreen`.INSTANCE
    val SessionPreferenceScreen: `ZAssistScreenKey$SessionPreferenceScreen` get() = `ZAssistScreenKey$SessionPreferenceScreen`.INSTANCE
    val SessionRatingsScreen: `ZAssistScreenKey$SessionRatingsScreen` get() = `ZAssistScreenKey$SessionRatingsScreen`.INSTANCE
    val SettingsScreen: `ZAssistScreenKey$SettingsScreen` get() = `ZAssistScreenKey$SettingsScreen`.INSTANCE
    val SignOutConfirmScreen: `ZAssistScreenKey$SignOutConfirmScreen` get() = `ZAssistScreenKey$SignOutConfirmScreen`.INSTANCE
    val SmsInviteScreen: `ZAssistScreenKey$SmsInviteScreen` get() = `ZAssistScreenKey$SmsInviteScreen`.INSTANCE
    val SplashScreen: `ZAssistScreenKey$SplashScreen` get() = `ZAssistScreenKey$SplashScreen`.INSTANCE
    val SystemLogsScreen: `ZAssistScreenKey$SystemLogsScreen` get() = `ZAssistScreenKey$SystemLogsScreen`.INSTANCE
    val UnattendedInstallerScreen: `ZAssistScreenKey$UnattendedInstallerScreen` get() = `ZAssistScreenKey$UnattendedInstallerScreen`.INSTANCE
    val UnattendedShareEmailScreen: `ZAssistScreenKey$UnattendedShareEmailScreen` get() = `ZAssistScreenKey$UnattendedShareEmailScreen`.INSTANCE
    /**
     * The last of the 38 properties; each has an alias of the same name in the object below.
     */
    val UnattendedShareScreen: `ZAssistScreenKey$UnattendedShareScreen` get() = `ZAssistScreenKey$UnattendedShareScreen`.INSTANCE
}

/**
 * As an object, ZAssistScreenKey needs no instance for ZAssistScreenKey.X. Extending the base
 * makes each property above a member of it, reachable by the same qualified name as the alias.
 */
object ZAssistScreenKey : ZAssistScreenKeyObjects() {
    /**
     * A type name only: it adds no class or value. Kotlin code that writes
     * ZAssistScreenKey.ContactUsScreen and Java code that writes ZAssistScreenKey$ContactUsScreen
     * refer to the same class.
     */
    typealias ContactUsScreen = `ZAssistScreenKey$ContactUsScreen`
    /**
     * This alias has no matching property, so ZAssistScreenKey.CountrySearchScreen works as a type
     * here, but this file gives no value by that name.
     */
    typealias CountrySearchScreen = `ZAssistScreenKey$CountrySearchScreen`
    typealias DashboardScreen = `ZAssistScreenKey$DashboardScreen`
    /**
     * DashboardUpgradePromptScreen has no property, unlike DashboardScreen just above it.
     */
    typealias DashboardUpgradePromptScreen = `ZAssistScreenKey$DashboardUpgradePromptScreen`
    typealias DefaultOrgScreen = `ZAssistScreenKey$DefaultOrgScreen`
    typealias DepartmentScreen = `ZAssistScreenKey$DepartmentScreen`
    typealias DeviceActionsScreen = `ZAssistScreenKey$DeviceActionsScreen`
    typealias DeviceDeleteScreen = `ZAssistScreenKey$DeviceDeleteScreen`
    typealias DeviceDetailScreen = `ZAssistScreenKey$DeviceDetailScreen`
    typealias DeviceFilterScreen = `ZAssistScreenKey$DeviceFilterScreen`
    typealias DeviceGroupsScreen = `ZAssistScreenKey$DeviceGroupsScreen`
    typealias DeviceListScreen = `ZAssistScreenKey$DeviceListScreen`
    typealias DeviceMoreScreen = `ZAssistScreenKey$DeviceMoreScreen`
    typealias DeviceNotesBgColorScreen = `ZAssistScreenKey$DeviceNotesBgColorScreen`
    typealias DeviceNotesBigSizeScreen = `ZAssistScreenKey$DeviceNotesBigSizeScreen`
    typealias DeviceNotesFontColorScreen = `ZAssistScreenKey$DeviceNotesFontColorScreen`
    typealias DeviceNotesFontFamilyScreen = `ZAssistScreenKey$DeviceNotesFontFamilyScreen`
    typealias DeviceNotesFontSizeScreen = `ZAssistScreenKey$DeviceNotesFontSizeScreen`
    typealias DeviceNotesLineSpacingScreen = `ZAssistScreenKey$DeviceNotesLineSpacingScreen`
    typealias DeviceNotesScreen = `ZAssistScreenKey$DeviceNotesScreen`
    typealias DeviceNotesTableScreen = `ZAssistScreenKey$DeviceNotesTableScreen`
    typealias DeviceRenameScreen = `ZAssistScreenKey$DeviceRenameScreen`
    typealias DeviceSearchScreen = `ZAssistScreenKey$DeviceSearchScreen`
    typealias DeviceSortScreen = `ZAssistScreenKey$DeviceSortScreen`
    typealias DeviceToolsScreen = `ZAssistScreenKey$DeviceToolsScreen`
    typealias EmailVerificationScreen = `ZAssistScreenKey$EmailVerificationScreen`
    typealias GestureGuideScreen = `ZAssistScreenKey$GestureGuideScreen`
    typealias GuidedTourScreen = `ZAssistScreenKey$GuidedTourScreen`
    typealias InAppLanguageScreen = `ZAssistScreenKey$InAppLanguageScreen`
    typealias InAppPurchaseScreen = `ZAssistScreenKey$InAppPurchaseScreen`
    /**
     * InviteCustomerScreen, InviteTechnicianScreen and InviteUpgradePromptScreen are aliases only,
     * while InviteLeaveConfirmScreen, which sits between them, also has a property.
     */
    typealias InviteCustomerScreen = `ZAssistScreenKey$InviteCustomerScreen`
    typealias InviteLeaveConfirmScreen = `ZAssistScreenKey$InviteLeaveConfirmScreen`
    typealias InviteTechnicianScreen = `ZAssistScreenKey$InviteTechnicianScreen`
    typealias InviteUpgradePromptScreen = `ZAssistScreenKey$InviteUpgradePromptScreen`
    typealias LanguageScreen = `ZAssistScreenKey$LanguageScreen`
    typealias MailInviteScreen = `ZAssistScreenKey$MailInviteScreen`
    typealias MultiOrgScreen = `ZAssistScreenKey$MultiOrgScreen`
    /**
     * NotificationSheet has only this alias and no property, so, like CountrySearchScreen, its
     * qualified name serves only as a type.
     */
    typealias NotificationSheet = `ZAssistScreenKey$NotificationSheet`
    typealias OnBoardScreen = `ZAssistScreenKey$OnBoardScreen`
    typealias OrgPermissionDisableScreen = `ZAssistScreenKey$OrgPermissionDisableScreen`
    typealias PictureInPicture = `ZAssistScreenKey$PictureInPicture`
    typealias ProfileScreen = `ZAssistScreenKey$ProfileScreen`
    typealias ReportSessionScreen = `ZAssistScreenKey$ReportSessionScreen`
    typealias ScheduleReminderScreen = `ZAssistScreenKey$ScheduleReminderScreen`
    typealias ScheduleSessionScreen = `ZAssistScreenKey$ScheduleSessionScreen`
    typealias ScheduleTimeZoneScreen = `ZAssistScreenKey$ScheduleTimeZoneScreen`
    /**
     * Of the Session aliases, only SessionPreferenceScreen and SessionRatingsScreen have
     * properties above.
     */
    typealias SessionInviteScreen = `ZAssistScreenKey$SessionInviteScreen`
    typealias SessionLimitReachedScreen = `ZAssistScreenKey$SessionLimitReachedScreen`
    typealias SessionListScreen = `ZAssistScreenKey$SessionListScreen`
    typealias SessionNotesScreen = `ZAssistScreenKey$SessionNotesScreen`
    typealias SessionPreferenceScreen = `ZAssistScreenKey$SessionPreferenceScreen`
    typealias SessionRatingsScreen = `ZAssistScreenKey$SessionRatingsScreen`
    typealias SettingsScreen = `ZAssistScreenKey$SettingsScreen`
    typealias SignOutConfirmScreen = `ZAssistScreenKey$SignOutConfirmScreen`
    typealias SmsInviteScreen = `ZAssistScreenKey$SmsInviteScreen`
    typealias SplashScreen = `ZAssistScreenKey$SplashScreen`
    typealias SubscriptionDetailsScreen = `ZAssistScreenKey$SubscriptionDetailsScreen`
    typealias SystemLogsScreen = `ZAssistScreenKey$SystemLogsScreen`
    typealias UnattendedInstallerScreen = `ZAssistScreenKey$UnattendedInstallerScreen`
    typealias UnattendedShareEmailScreen = `ZAssistScreenKey$UnattendedShareEmailScreen`
    typealias UnattendedShareScreen = `ZAssistScreenKey$UnattendedShareScreen`
    /**
     * The last of the 62 aliases. The 24 aliases with no property above, this one among them, can
     * still be named as types.
     */
    typealias ZAssistWebViewScreen = `ZAssistScreenKey$ZAssistWebViewScreen`
}
