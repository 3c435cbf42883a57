/*
 * Invoking it suspends and forwards the stored map to listCloudGroups, the same call
 * GetJoinedGroupList makes.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService

class LoadCloudGroupList(private val map: Map<String, Any?>) {
    suspend operator fun invoke() = getApiService().listCloudGroups(map)
}
