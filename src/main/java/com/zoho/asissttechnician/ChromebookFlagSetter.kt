/*
 * Writes to a shared boolean holder: true only for the exact string "true", while null or any
 * other text gives false.
 */
package com.zoho.asissttechnician

import kotlin.jvm.internal.Ref

internal class ChromebookFlagSetter(private val shouldCheckForChromebookValueInInit: Ref.BooleanRef) : (String?) -> Unit {
    override fun invoke(value: String?) {
        shouldCheckForChromebookValueInInit.element = value?.equals("true") ?: false
    }
}
