package com.zoho.applock

/**
 * Thrown by EncryptionManager when the text was not encrypted, or was encrypted with another key.
 */
class KeyMismatchOrTextNotEncrypted(message: String?, cause: Throwable?) : RuntimeException(message, cause)
