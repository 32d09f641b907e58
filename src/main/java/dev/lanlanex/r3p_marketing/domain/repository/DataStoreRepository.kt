/*
 * Describes the app's key-value store: suspend setters and getters for string, int, long and
 * boolean values under caller-chosen keys. It also exposes three values as Flows for reading, each
 * with a save method, and a clear() that empties the store.
 */
package dev.lanlanex.r3p_marketing.domain.repository

import kotlinx.coroutines.flow.Flow

interface DataStoreRepository {

    suspend fun setString(key: String, value: String)
    suspend fun getString(key: String): String?
    val userToken: Flow<String?>
    suspend fun saveUserToken(token: String)
    val profileName: Flow<String?>
    suspend fun saveProfileName(profileName: String)
    val username: Flow<String?>
    suspend fun saveUsername(username: String)
    suspend fun setInt(key: String, value: Int)
    suspend fun getInt(key: String): Int?
    suspend fun setLong(key: String, value: Long)
    suspend fun getLong(key: String): Long?
    suspend fun setBoolean(key: String, value: Boolean)
    suspend fun getBoolean(key: String): Boolean?
    suspend fun clear()

}
