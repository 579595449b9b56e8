package com.zoho.assist.ui.iap.viewmodel

/**
 * Each plan constant carries exactly one fixed productId string.
 */
enum class IAPSubscriptionPlanEnum(val productId: String) {
    M_RS_1TECH_PROFESSIONAL("assist.rsprofessional1tech.monthly"),
    M_URS_25COMP_STANDARD("assist.ursstandard25computer.monthly");

    companion object {
        /** The plan whose productId is the one given, or null for an unknown or missing id. */
        fun getEnumFromOPlan(productId: String?): IAPSubscriptionPlanEnum? =
            entries.firstOrNull { it.productId == productId }
    }
}
