/*
 * Stores settings in one Preferences DataStore file, holding two kinds of entry. Plain values are
 * written and read by key through the generic setters and getters. Three string fields are
 * encrypted with KeyStoreManager before writing and decrypted on each read. Writes go through
 * edit, which applies each change as one transaction. One-off reads take the first snapshot of
 * data, while the encrypted fields are Flows mapped over data, so they emit again whenever any key
 * in the file changes.
 */
package dev.lanlanex.r3p_marketing.domain.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import dev.lanlanex.r3p_marketing.utils.Constants
import dev.lanlanex.r3p_marketing.utils.KeyStoreManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The delegate opens the file named by Constants.DATASTORE_NAME once per process. DataStore throws
 * if two instances open the same file, so this top-level property must stay the only one for that
 * name.
 */
private val Context.datastore: DataStore<Preferences> by preferencesDataStore(name = Constants.DATASTORE_NAME)

/**
 * The generic setters share one key space with the companion keys, so setString("user_token", ...)
 * overwrites the token unencrypted and userToken then yields null.
 */
class DataStoreRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val keyStoreManager: KeyStoreManager
) : DataStoreRepository {

    override suspend fun setString(key: String, value: String) {
        val dataStoreKey = stringPreferencesKey(key)
        context.datastore.edit { it[dataStoreKey] = value }
    }

    override suspend fun setInt(key: String, value: Int) {
        val dataStoreKey = intPreferencesKey(key)
        context.datastore.edit { it[dataStoreKey] = value }
    }

    override suspend fun setLong(key: String, value: Long) {
        val dataStoreKey = longPreferencesKey(key)
        context.datastore.edit { it[dataStoreKey] = value }
    }

    override suspend fun setBoolean(key: String, value: Boolean) {
        val dataStoreKey = booleanPreferencesKey(key)
        context.datastore.edit { it[dataStoreKey] = value }
    }

    override suspend fun getString(key: String): String? {
        try {
            val dataStoreKey = stringPreferencesKey(key)
            val preferences = context.datastore.data.first()
            // A missing string key returns null here, unlike the int, long and boolean getters
            // below.
            return preferences[dataStoreKey]
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override suspend fun getInt(key: String): Int? {
        try {
            val dataStoreKey = intPreferencesKey(key)
            val preferences = context.datastore.data.first()
            // A missing key returns 0 rather than null, so an unset key and a stored 0 read the
            // same; null comes back only when reading the store throws. For example, nothing saved
            // under "count" gives 0.
            return preferences[dataStoreKey] ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override suspend fun getLong(key: String): Long? {
        try {
            val dataStoreKey = longPreferencesKey(key)
            val preferences = context.datastore.data.first()
            return preferences[dataStoreKey] ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override suspend fun getBoolean(key: String): Boolean? {
        try {
            val dataStoreKey = booleanPreferencesKey(key)
            val preferences = context.datastore.data.first()
            // Likewise, a missing key reads as false, and null means the read failed.
            return preferences[dataStoreKey] ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override suspend fun saveUserToken(token: String) {
        // Encryption runs before edit, so if encryptData throws, the stored token stays unchanged
        // and the exception reaches the caller.
        val encryptedToken = keyStoreManager.encryptData(token)
        context.datastore.edit { preferences ->
            preferences[USER_TOKEN] = encryptedToken
        }
    }

    // The getter builds a new Flow on each access and decrypts again on every emission. A value
    // that fails to decrypt comes out as null, the same as no token saved.
    override val userToken: Flow<String?>
        get() = context.datastore.data.map { preferences ->
            preferences[USER_TOKEN]?.let { decryptOrNull(it) }
        }

    override suspend fun saveUsername(username: String) {
        val encryptedUsername = keyStoreManager.encryptData(username)
        context.datastore.edit { preferences ->
            preferences[USER_NAME] = encryptedUsername
        }
    }

    override val username: Flow<String?>
        get() = context.datastore.data.map { preferences ->
            preferences[USER_NAME]?.let { decryptOrNull(it) }
        }

    override suspend fun saveProfileName(profileName: String) {
        val encryptedProfileName = keyStoreManager.encryptData(profileName)
        context.datastore.edit { preferences ->
            preferences[PROFILE_NAME] = encryptedProfileName
        }
    }

    override val profileName: Flow<String?>
        get() = context.datastore.data.map { preferences ->
            preferences[PROFILE_NAME]?.let { decryptOrNull(it) }
        }

    // Removes every key in the file, including the encrypted fields and any values written through
    // the generic setters.
    override suspend fun clear() {
        context.datastore.edit { it.clear() }
    }

    private fun decryptOrNull(value: String): String? {
        return try {
            keyStoreManager.decryptData(value)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * These strings are the stored key names; renaming one leaves values already on the device
         * under the old name, and the getters then read null.
         */
        private val USER_TOKEN = stringPreferencesKey("user_token")
        private val USER_NAME = stringPreferencesKey("user_name")
        private val PROFILE_NAME = stringPreferencesKey("profile_name")
    }
}
