// Stand-in for the app center server: keeps each app's scope in memory.
package com.galvonex.newappcenter.data

object AppCenterServer {
    val permissions = HashMap<String, AppPermissionEntity>()

    fun getPermission(appId: String) = permissions[appId] ?: AppPermissionEntity()
}
