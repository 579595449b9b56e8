/*
 * Lists the outcomes a URS setup can reach: accepted, denied, already configured, installation
 * failed or installation succeeded.
 */
package com.zoho.assist.ui.streaming.model.session

enum class SetupURSState{
    SETUP_URS_ACCEPTED_STATE,
    SETUP_URS_DENIED_STATE,
    SETUP_URS_ALREADY_CONFIGURED_STATE,
    SETUP_URS_INSTALLATION_FAILED_STATE,
    SETUP_URS_INSTALLATION_SUCCESS_STATE
}
