/*
 * Pairs a SetupURSState with optional info text, which is null when omitted.
 */
package com.zoho.assist.ui.streaming.model.session

import com.zoho.base.BaseModel

data class SetupURSStateResponse(val setupURSState: SetupURSState, val info: String? = null): BaseModel
