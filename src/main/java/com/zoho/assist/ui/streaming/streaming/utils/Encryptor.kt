package com.zoho.assist.ui.streaming.streaming.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the values the stream screen leaves in the deeplink provider for the agent app.
 * openEncryption sets the key from a password (its SHA-256); encrypt gives Base64 of a random
 * 16-byte IV followed by the AES/CBC ciphertext of the UTF-8 text.
 */
object Encryptor {
    private var key: SecretKeySpec? = null

    fun openEncryption(password: String) {
        key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(password.toByteArray(Charsets.UTF_8)), "AES")
    }

    /** Null text, or no key opened yet, gives null. */
    fun encrypt(text: String?): String? {
        val secretKey = key ?: return null
        if (text == null) return null
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
