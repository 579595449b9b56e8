package com.zoho.apptics.appupdates

/**
 * The in-app update module's public side; the module itself is AppUpdateModuleImpl.
 */
object AppticsInAppUpdates {

    /**
     * An action on the update prompt, recorded with AppUpdateModuleImpl.sendUpdateStats; [value] is
     * the code sent.
     */
    enum class AppticsInAppUpdateStats(val value: Int) {
        REMIND_LATER_CLICKED(2)
    }
}
