package com.zoho.applock

/**
 * Thrown by EncryptionManager when the keystore key can no longer be used, e.g. after the device
 * lock was changed.
 */
class KeyStoreKeyCorruptedException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
