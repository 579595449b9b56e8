/*
 * Opens the shared Room database, first converting an existing plaintext database file into a
 * SQLCipher-encrypted one when local data encryption is on. getInstance runs under a mutex, and on
 * its first call it does three things in order. It runs encryptDbIfNecessary, then test-opens the
 * file with the key and deletes it if it can't be decrypted, then builds Room with the migrations
 * and, under encryption, a keyed open-helper factory. Later calls return the cached INSTANCE. All
 * file and database work runs on Dispatchers.IO.
 */
package com.zoho.apptics.core

import android.content.Context

import androidx.room.Room

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.di.AppticsCoreGraph

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteNotADatabaseException
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

class AppticsDBWrapperImpl(private val dbKey: DBKey, private val context: Context): AppticsDBWrapper {

    companion object {
        /**
         * Shared by every wrapper object through the companion. getInstance builds it when null
         * and returns it as is afterwards.
         */
        internal var INSTANCE: AppticsDB? = null
    }

    /**
     * Belongs to each wrapper object. It keeps the encryption pass and the Room build from
     * interleaving across concurrent getInstance calls on this object.
     */
    private val encryptionMutex = Mutex()

    private suspend fun encryptDbIfNecessary(): Unit
     = withContext(Dispatchers.IO) {
        if(!AppticsModule.localDataEncryption) return@withContext

        // The native SQLCipher library must be loaded before any SQLCipher database call below.
        System.loadLibrary("sqlcipher")
        var tempFile: File? = null
        var plainHandle: SQLiteDatabase? = null
        try {
            val plainTextDb = context.getDatabasePath("apptics-core.db")
            if(!plainTextDb.exists())
                return@withContext // No need to do data-encryption since the db file does not exists.
            // Opens without a key. If this fails, the file is left untouched and the keyed test
            // open in getInstance decides whether it is kept.
            val inMemoryDb = try {
                SQLiteDatabase.openDatabase(plainTextDb.absolutePath, null, SQLiteDatabase.OPEN_READWRITE)
            } catch(ex: Exception) {
                DebugLogger.error("AppticsDBWrapper", ex)
                return@withContext
            }
            plainHandle = inMemoryDb
            delay(800)
            // The encrypted copy is built in a temp file in the cache dir and only replaces the
            // original after the export succeeds.
            val encryptedDb = File.createTempFile("temp", ".db", context.cacheDir)
            tempFile = encryptedDb
            val encryptionKey = dbKey.key
            // sqlcipher_export copies the schema and data from the plaintext database into the
            // attached database encrypted with the key.
            inMemoryDb.rawExecSQL("ATTACH DATABASE '${encryptedDb.path}' AS encrypted KEY '$encryptionKey';")
            inMemoryDb.rawExecSQL("SELECT sqlcipher_export('encrypted');")
            inMemoryDb.rawExecSQL("DETACH DATABASE encrypted;")

            val encryptedDbHandle = SQLiteDatabase.openDatabase(encryptedDb.path, encryptionKey, null, SQLiteDatabase.OPEN_READWRITE, null)
            encryptedDbHandle.version = inMemoryDb.version // to prevent migration from initiating
            encryptedDbHandle.close()

            // The plaintext handle is closed before its file is deleted, and the temp file is then
            // renamed onto the original path so Room finds it under the same name.
            inMemoryDb.close()
            plainTextDb.delete()
            encryptedDb.renameTo(plainTextDb)
        } catch (ex: Exception) {
            DebugLogger.error("AppticsDBWrapper", ex)
            plainHandle?.takeIf { it.isOpen }?.close()
            tempFile?.delete()
            try {
                // Encryption failed, delete the current database file as well
                context.getDatabasePath("apptics-core.db")?.delete()
            } catch (ex: Exception) {
                DebugLogger.error("AppticsDBWrapper", ex)
            }
        }
    }

    override suspend fun getInstance(): AppticsDB = withContext(Dispatchers.IO) {
        encryptionMutex.withLock {
            if(INSTANCE == null) {
                encryptDbIfNecessary()

                if(AppticsModule.localDataEncryption) {
                    // if not encrypted properly at 'encryptDbIfNecessary()', delete the encrypted file.
                    try {
                        val db = context.getDatabasePath("apptics-core.db")
                        // Opening with the key and closing at once only proves the key can decrypt
                        // the file.
                        if(db.exists()) SQLiteDatabase.openDatabase(db.path, dbKey.key, null, SQLiteDatabase.OPEN_READWRITE, null).close()
                    } catch (ex: SQLiteNotADatabaseException) {
                        // Database file cannot be decrypted - remove the database file and try recreating moving forward.
                        try {
                            // Purposely ignoring second contingency error.
                            context.getDatabasePath("apptics-core.db")?.delete()
                        } catch (ex2: Exception) {}
                    } catch (ex: Exception) {
                        DebugLogger.error("AppticsDBWrapper", ex)
                    }
                }
                val dbBuilder = Room.databaseBuilder(AppticsCoreGraph.appContext, AppticsDB::class.java, "apptics-core.db")
                dbBuilder.addMigrations(AppticsDBKt.getMIGRATION_1_2())
                dbBuilder.addMigrations(AppticsDBKt.getMIGRATION_2_3())
                dbBuilder.addMigrations(AppticsDBKt.getMIGRATION_3_4())
                dbBuilder.addMigrations(AppticsDBKt.getMIGRATION_4_5())
                dbBuilder.addMigrations(AppticsDBKt.getMIGRATION_5_6())
                dbBuilder.addMigrations(AppticsDBKt.getMIGRATION_6_7())
                dbBuilder.addMigrations(AppticsDBKt.getMIGRATION_7_8())
                dbBuilder.addMigrations(AppticsDBKt.getMIGRATION_8_9())
                dbBuilder.addMigrations(AppticsDBKt.getMIGRATION_9_10())
                if(AppticsModule.localDataEncryption) {
                     // The key comes from AppticsCoreGraph.dbKey, not the constructor's dbKey.
                     // Both must yield the same key, or Room can't open the file encrypted above.
                     val factory = SupportOpenHelperFactory(AppticsCoreGraph.dbKey.key.toByteArray())
                     dbBuilder.openHelperFactory(factory)
                }

                INSTANCE = dbBuilder.build()
            }
            // Never null here, since the block above sets it whenever it was null.
            INSTANCE!!
        }
    }
}
