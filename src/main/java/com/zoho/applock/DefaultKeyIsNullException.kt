package com.zoho.applock

/**
 * Thrown by EncryptionManager when the PIN-derived scheme is asked for but no key was passed.
 */
class DefaultKeyIsNullException(message: String?) : RuntimeException(message)
