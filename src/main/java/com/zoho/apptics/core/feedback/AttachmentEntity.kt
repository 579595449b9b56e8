package com.zoho.apptics.core.feedback

/**
 * One file (log, diagnostics or image) attached to the feedback in row feedbackRowId. Equality
 * and hashing use only feedbackRowId, not body fields.
 */
data class AttachmentEntity(val feedbackRowId: Int) {
    var rowId: Int = 0
    var fileUri: String? = null
    var isLogFile: Boolean = false
    var isDiagnosticsFile: Boolean = false
    var isImageFile: Boolean = false
    var syncFailedCounter: Int = 0
}
