/*
 * Encrypts and decrypts strings with AES/GCM/NoPadding and a 128-bit tag. The key comes either
 * from an Android Keystore entry under a fixed alias, created on first use, for encrypt and
 * non-biometric decrypt, or from PBE derivation of the caller's string for biometric decrypt. Both
 * paths read one 12-byte IV that is generated once and kept Base64-encoded in private shared
 * preferences, so that keystore entry and that preference are the state every call depends on.
 * Biometric decrypt first runs a one-time migration that re-encrypts text from the older plain AES
 * cipher and records a flag.
 */
package com.zoho.applock

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import androidx.annotation.RequiresApi

import java.security.Key
import java.security.KeyStore
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

object EncryptionManager {

    private const val KEY_ALIAS = "authToken_key"
    private const val SHARED_PREFERENCE_NAME = "encryption_preference"
    private const val PUBLIC_IV = "PUBLIC_IV"
    private const val AndroidKeyStore = "AndroidKeyStore"
    private const val AES_MODE_M = "AES/GCM/NoPadding"
    private const val MIGRATED_TO_GCM_NO_PADDING = "migrated_to_gcm_no_padding"

    // Old encryption algorithm
    private const val OLD_ENCRYPTION_ALGORITHM = "AES"
    private const val ITERATION_COUNT = 1000
    private const val KEY_LENGTH = 256
    private const val PBE_ALGORITHM = "PBEWithSHA256And256BitAES-CBC-BC"
    private const val PROVIDER = "BC"
    private val salt = byteArrayOf(0x00, 0x00, 0x00)

    /**
     * Ensures the keystore key and IV exist, encrypts the UTF-8 bytes with the keystore key, and
     * returns Base64 with DEFAULT flags. Any failure other than DefaultKeyIsNullException is
     * rethrown as KeyStoreKeyCorruptedException wrapping the cause.
     */
    @JvmStatic
    fun encrypt(
        context: Context,
        defaultKey: String?,
        text: String
    ): String {
        return try {
            initializeKeyStoreProperties(context.applicationContext)
            val cipher = Cipher.getInstance(AES_MODE_M)
            val iv = context.applicationContext.getSharedPreferences(SHARED_PREFERENCE_NAME,Context.MODE_PRIVATE)
                .getString(PUBLIC_IV, null)
            // initializeKeyStoreProperties has just stored the IV, and apply() updates the
            // in-memory preferences at once, so the non-null assertion holds.
            cipher.init(Cipher.ENCRYPT_MODE, getAesKeyFromKS(), GCMParameterSpec(128, base64Decryption(iv!!.toByteArray())))
            Base64.encodeToString(cipher.doFinal(text.toByteArray(charset("UTF-8"))), Base64.DEFAULT)
        } catch (e: DefaultKeyIsNullException){
            throw DefaultKeyIsNullException(e.message)
        } catch (e: Exception) {
            throw KeyStoreKeyCorruptedException(" user has changed device lock , need to logout the user",e)
        }
    }

    /**
     * With isBiometricChecked the key is derived from defaultKey; otherwise the keystore key is
     * used and defaultKey is not read.
     */
    @JvmStatic
    fun decrypt(context: Context, defaultKey: String? , text : String, isBiometricChecked : Boolean): String {
        try {
            return if (isBiometricChecked) {
                if(defaultKey == null)
                    throw DefaultKeyIsNullException(" passed key is null ")
                else{
                    // On the first call the flag is missing, so text is decrypted as old-AES
                    // ciphertext, re-encrypted under GCM and returned, and that new ciphertext is
                    // decrypted here. Later calls get null back and decrypt text as GCM directly.
                    val migrationText = checkAndDoMigration(context,true, defaultKey, text)
                    if(!migrationText.isNullOrEmpty()){
                        return decryptWithoutKeyStore(defaultKey, migrationText, context)
                    }
                    return decryptWithoutKeyStore(defaultKey, text, context)
                }
            }else{
                // Creates the key and IV only if they are absent. Decryption succeeds only when
                // they are the same ones that produced text; otherwise doFinal fails the GCM tag
                // check.
                initializeKeyStoreProperties(context.applicationContext)
                val iv = context.applicationContext
                    .getSharedPreferences("encryption_preference", Context.MODE_PRIVATE)
                    .getString(PUBLIC_IV, null)
                val cipher = Cipher.getInstance(AES_MODE_M)
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    getAesKeyFromKS(),
                    GCMParameterSpec(128, base64Decryption(iv!!.toByteArray()))
                )
                val text = cipher.doFinal(base64Decryption(text.toByteArray(charset("UTF-8"))))
                return String(text)
            }
        }catch (e: IllegalStateException){
            throw KeyStoreKeyCorruptedException(" user has changed device lock , need to logout the user",e)
        } catch (e : Exception) {
            throw KeyMismatchOrTextNotEncrypted(" not an encrypted text, or key not same as encryption",e)
        }
    }

    /**
     * Decodes Base64 bytes with DEFAULT flags into raw bytes, for both the stored IV and
     * ciphertext.
     */
    private fun base64Decryption(byte: ByteArray): ByteArray {
        val text = Base64.decode(byte, Base64.DEFAULT)
        return text
    }

    /**
     * Loads the keystore afresh and reports whether the alias holds an entry.
     */
    @JvmStatic
    fun checkKeyStoreForKey(): Boolean {
        val keyStore = getKeyStoreInstance()
        return keyStore.containsAlias(KEY_ALIAS)
    }

    /**
     * After deletion the next encrypt creates a new key, so earlier keystore-encrypted text no
     * longer decrypts. The stored IV is left in place.
     */
    @JvmStatic
    fun clearEncryptionKeysFromKeyStore() {
        val keyStore = getKeyStoreInstance()
        if (checkKeyStoreForKey())
            keyStore.deleteEntry(KEY_ALIAS)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun generateEncryptKey() {
        if(!checkKeyStoreForKey()){
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, AndroidKeyStore)

            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false)
                    .build()
            )
            keyGenerator.generateKey()
        }
    }

    /**
     * A missing alias makes getKey return null and the cast throw, so callers create the key
     * first.
     */
    private fun getAesKeyFromKS(): Key {
        val keyStore = getKeyStoreInstance()
        return keyStore.getKey(KEY_ALIAS, null) as SecretKey
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun generateRandomIV(context: Context) {
        val sharedPreferences = context.applicationContext.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
        val ivEncoded = sharedPreferences.getString(PUBLIC_IV, null)

        if (ivEncoded == null) {
            val secureRandom = SecureRandom()
            val iv = secureRandom.generateSeed(12)
            val encodedValue = Base64.encodeToString(iv, Base64.DEFAULT)
            val editor = sharedPreferences.edit()
            editor.putString(PUBLIC_IV, encodedValue)
            editor.apply()
        }
    }

    /**
     * load(null) must run before the AndroidKeyStore instance can be queried.
     */
    private fun getKeyStoreInstance(): KeyStore {
        val keyStore = KeyStore.getInstance(AndroidKeyStore)
        keyStore.load(null)
        return keyStore
    }

    // Decrypts AES/GCM/NoPadding text with a key derived from the PIN instead of the keystore
    private fun decryptWithoutKeyStore(
        defaultKey: String,
        text: String,
        context: Context,
    ): String {
        // getGCMParameterSpec creates the IV if it is missing, and the IV must match the one used
        // at encryption.
        val cipher: Cipher = Cipher.getInstance(AES_MODE_M)
        cipher.init(
            Cipher.DECRYPT_MODE,
            getSecretKeyWithoutKeystore(defaultKey),
            getGCMParameterSpec(context)
        )
        return String(cipher.doFinal(base64Decryption(text.toByteArray(charset("UTF-8")))), Charsets.UTF_8)
    }

    // Encrypts with AES/GCM/NoPadding using a key derived from the PIN instead of the keystore
    private fun encryptWithoutKeyStore(
        defaultKey: String,
        text: String,
        context: Context,
    ): String {
        val cipher: Cipher = Cipher.getInstance(AES_MODE_M)
        cipher.init(
            Cipher.ENCRYPT_MODE,
            getSecretKeyWithoutKeystore(defaultKey),
            getGCMParameterSpec(context)
        )
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(charset("UTF-8"))), Base64.DEFAULT)
    }

    // Derives a key from the given PIN without using the keystore
    private fun getSecretKeyWithoutKeystore(ePin: String): SecretKey {
        // The same string with the fixed salt, 1000 iterations and a 256-bit length always yields
        // the same key, which lets decryption rebuild the encryption key.
        val pbeKeySpec = PBEKeySpec(ePin.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH)
        val factory = SecretKeyFactory.getInstance(PBE_ALGORITHM, PROVIDER)
        val key = factory.generateSecret(pbeKeySpec)
        return SecretKeySpec(key.encoded, PBE_ALGORITHM)
    }

    private fun getGCMParameterSpec(context : Context) : GCMParameterSpec {
        // Creating the IV first makes the non-null assertion below hold.
        generateRandomIV(context.applicationContext)
        val iv = context.applicationContext
            .getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
            .getString(PUBLIC_IV, null)
        return GCMParameterSpec(128, base64Decryption(iv!!.toByteArray()))
    }

    // Re-encrypts a PIN stored with the old algorithm using AES/GCM/NoPadding, once
    private fun checkAndDoMigration(
        context : Context,
        checkBiometric: Boolean,
        defaultKey : String,
        text : String
    ) : String? {
        // Stays null, meaning no migration happened, unless checkBiometric is true and the flag is
        // absent.
        var finalText : String? = null
        val sharedPreference = context.applicationContext
            .getSharedPreferences(SHARED_PREFERENCE_NAME,Context.MODE_PRIVATE)
        val oldEncryptedPin : String?
        if(checkBiometric) {
            // Only the presence of the flag is checked; its value is not read.
            if (!sharedPreference.contains(MIGRATED_TO_GCM_NO_PADDING)) {
                val cipher: Cipher = Cipher.getInstance(OLD_ENCRYPTION_ALGORITHM)
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    getSecretKeyWithoutKeystore(defaultKey)
                )
                // If this old-cipher decryption throws, the flag is not set, so the migration is
                // tried again on the next call.
                oldEncryptedPin = String(cipher.doFinal(base64Decryption(text.toByteArray(charset("UTF-8")))), Charsets.UTF_8)
                // The plaintext is re-encrypted under GCM with the same derived key and stored as
                // PIN through AppLockUtil. The flag is then set so that later calls skip this
                // block.
                finalText = encryptWithoutKeyStore(defaultKey, oldEncryptedPin, context)
                AppLockUtil.put("PIN", finalText)
                setAESMigrationTrue(context)
            }
        }
        return finalText
    }

    /**
     * Once this flag exists, checkAndDoMigration returns null and biometric decrypt reads the text
     * as GCM directly.
     */
    @JvmStatic
    fun setAESMigrationTrue(context: Context){
        context.applicationContext
            .getSharedPreferences(SHARED_PREFERENCE_NAME,Context.MODE_PRIVATE)
            .edit()
            .putBoolean(MIGRATED_TO_GCM_NO_PADDING,true)
            .apply()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initializeKeyStoreProperties(context: Context) {
        generateEncryptKey()
        generateRandomIV(context.applicationContext)
    }
}
