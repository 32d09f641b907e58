package dev.lanlanex.r3p_marketing.domain.repository

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import dev.lanlanex.r3p_marketing.utils.KeyStoreManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The generic setters share one key space with the companion keys, so setString("user_token", ...)
 * overwrites the token unencrypted and getUserToken then yields null.
 */
class DataStoreRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val keyStoreManager: KeyStoreManager
) : DataStoreRepository {

    override suspend fun setString(key: String, value: String) {
        val dataStoreKey = PreferencesKeys.stringKey(key)
        context.datastore.edit { it[dataStoreKey] = value }
    }

    override suspend fun setInt(key: String, value: Int) {
        val dataStoreKey = PreferencesKeys.intKey(key)
        context.datastore.edit { it[dataStoreKey] = value }
    }

    override suspend fun setLong(key: String, value: Long) {
        val dataStoreKey = PreferencesKeys.longKey(key)
        context.datastore.edit { it[dataStoreKey] = value }
    }

    override suspend fun setBoolean(key: String, value: Boolean) {
        val dataStoreKey = PreferencesKeys.booleanKey(key)
        context.datastore.edit { it[dataStoreKey] = value }
    }

    /**
     * Unlike the numeric and boolean getters, a missing string key returns null, not a default.
     */
    override suspend fun getString(key: String): String? {
        try {
            val dataStoreKey = PreferencesKeys.stringKey(key)
            val preferences = context.datastore.data.first()
            return preferences[dataStoreKey]
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override suspend fun getInt(key: String): Int? {
        try {
            val dataStoreKey = PreferencesKeys.intKey(key)
            val preferences = context.datastore.data.first()
            // A missing key reads as 0 here, so a stored 0 and an absent key look the same; null
            // comes back only when the read throws.
            return preferences[dataStoreKey] ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override suspend fun getLong(key: String): Long? {
        try {
            val dataStoreKey = PreferencesKeys.longKey(key)
            val preferences = context.datastore.data.first()
            return preferences[dataStoreKey] ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override suspend fun getBoolean(key: String): Boolean? {
        try {
            val dataStoreKey = PreferencesKeys.booleanKey(key)
            val preferences = context.datastore.data.first()
            return preferences[dataStoreKey] ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override suspend fun saveUserToken(token: String) {
        val encryptedToken = keyStoreManager.encryptData(token)
        context.datastore.edit { preferences ->
            preferences[USER_TOKEN] = encryptedToken
        }
    }

    /**
     * Emits again on every change to the store, re-decrypting each time; callers wanting one value
     * should take first().
     */
    override fun getUserToken(): Flow<String?> {
        return context.datastore.data.map { preferences ->
            preferences[USER_TOKEN]?.let { decryptOrNull(it) }
        }
    }

    override suspend fun saveUsername(username: String) {
        val encryptedUsername = keyStoreManager.encryptData(username)
        context.datastore.edit { preferences ->
            preferences[USER_NAME] = encryptedUsername
        }
    }

    override fun getUsername(): Flow<String?> {
        return context.datastore.data.map { preferences ->
            preferences[USER_NAME]?.let { decryptOrNull(it) }
        }
    }

    override suspend fun saveProfileName(profileName: String) {
        val encryptedProfileName = keyStoreManager.encryptData(profileName)
        context.datastore.edit { preferences ->
            preferences[PROFILE_NAME] = encryptedProfileName
        }
    }

    override fun getProfileName(): Flow<String?> {
        return context.datastore.data.map { preferences ->
            preferences[PROFILE_NAME]?.let { decryptOrNull(it) }
        }
    }

    /**
     * Removes every entry, including the encrypted token, username and profile name.
     */
    override suspend fun clear() {
        context.datastore.edit { it.clear() }
    }

    /**
     * A value that fails to decrypt is reported as null, the same as a key that was never saved.
     */
    private fun decryptOrNull(value: String): String? {
        return try {
            keyStoreManager.decryptData(value)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private val USER_TOKEN = PreferencesKeys.stringKey("user_token")
        private val USER_NAME = PreferencesKeys.stringKey("user_name")
        private val PROFILE_NAME = PreferencesKeys.stringKey("profile_name")
    }
}
