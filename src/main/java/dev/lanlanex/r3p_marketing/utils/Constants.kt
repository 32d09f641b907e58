/*
 * Holds one shared string constant, DATASTORE_NAME, as a compile-time const.
 */
package dev.lanlanex.r3p_marketing.utils

object Constants {
    const val DATASTORE_NAME = "DataApp_store"

}
