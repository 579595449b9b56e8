/*
 * Serializable, mutable holder for one department's id, names and system-generated flag; every
 * field is optional and @Keep stops code shrinking from removing or renaming it.
 */
package com.zoho.assist.ui.compose.landing.domain.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class DepartmentModel(
    var departmentId: String? = null,
    var departmentName: String? = null,
    var displayName: String? = null,
    var isSystemGenerated: Boolean? = null
) : Serializable
