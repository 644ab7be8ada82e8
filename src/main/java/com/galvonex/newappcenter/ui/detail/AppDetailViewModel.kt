/*
 * Keeps an app's permission in LiveData that outlives fragment recreation; requestPermission
 * fetches it and assigns value directly, so it must run on the main thread.
 */
package com.galvonex.newappcenter.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvonex.newappcenter.data.AppCenterServer
import com.galvonex.newappcenter.data.AppPermissionEntity

class AppDetailViewModel : ViewModel() {

    private val permission = MutableLiveData<AppPermissionEntity>()

    fun getPermissionLiveData() = permission

    fun requestPermission(appId: String) {
        permission.value = AppCenterServer.getPermission(appId)
    }
}
