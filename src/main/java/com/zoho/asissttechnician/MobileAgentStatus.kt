/*
 * Pairs an agent protocol with its control support and an optional manufacturer.
 */
package com.zoho.asissttechnician

import androidx.annotation.Keep
import com.zoho.asissttechnician.MobileAgentProtocol

@Keep
data class MobileAgentStatus(val mobileAgentProtocol : MobileAgentProtocol,val isControlSupported : Boolean,val deviceManufacturer : String?)
