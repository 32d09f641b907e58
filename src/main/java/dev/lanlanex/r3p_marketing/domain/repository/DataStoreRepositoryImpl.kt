package dev.lanlanex.r3p_marketing.domain.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Renaming the file leaves existing saved data behind.
 */
private val Context.datastore: DataStore<Preferences> by preferencesDataStore(name = "DataApp_store")
