/*
 * One shared Updater keeps a switch value per uid in a concurrent map. getHomeCompanySwitch
 * returns null for a uid never stored.
 */
package com.sdk.address.util

import java.util.concurrent.ConcurrentHashMap

/** The signed-in user's common-address settings: whether home/company are backed up on the server (1 on). */
object CommonAddressManager {
    val updater = Updater()

    class Updater {
        var uid: String? = null
        var token: String? = null
        private val switches = ConcurrentHashMap<String, Int>()

        fun updateCommonAddress(uid: String?, token: String?, homeCompanySwitch: Int) {
            // A null uid is stored under the same key as an empty uid.
            switches[uid.orEmpty()] = homeCompanySwitch
        }

        fun getHomeCompanySwitch(uid: String?): Int? = switches[uid.orEmpty()]
    }
}
