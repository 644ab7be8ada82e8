/*
 * Shows which people can see an app on its detail screen and lets the user open an editor to
 * change that. newInstance packs the portal, app id and name into the fragment arguments.
 * initViews binds the views, initListener wires the change buttons, and loadData observes the view
 * model's permission data and then requests it for appId. Each permission that arrives is stored
 * and decides which of two layouts is shown. A successful return from the editor loads the
 * permission again.
 */
package com.galvonex.newappcenter.ui.detail.scope

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.kingdee.eas.eclite.model.Me
import com.galvonex.appcenter.R
import com.galvonex.newappcenter.data.AppPermissionEntity
import com.galvonex.newappcenter.ui.detail.AppModifyScopeActivity
import com.galvonex.newappcenter.ui.detail.BaseAppDetailFragment
import com.galvonex.newappcenter.view.CustomAllowedListView
import com.galvonex.room.appcenter.AppEntity

class AppScopeFragment : BaseAppDetailFragment(), View.OnClickListener {

    private lateinit var normalScopeLayout: LinearLayout
    private lateinit var scopeImage: ImageView
    private lateinit var scopeCompany: TextView
    private lateinit var scopeType: TextView
    private lateinit var scopeChange: TextView
    private lateinit var customScopeLayout: LinearLayout
    private lateinit var allowedList: CustomAllowedListView

    private lateinit var appPermission: AppPermissionEntity

    companion object {
        /**
         * portal may be null and is stored as given.
         */
        fun newInstance(portal: AppEntity?, appId: String, appName: String): BaseAppDetailFragment {
            val fragment = AppScopeFragment()
            val bundle = Bundle()
            bundle.putSerializable("portal", portal)
            bundle.putString("extra_appId", appId)
            bundle.putString("extra_appName", appName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.m_appcenter_frg_app_scope
    }

    override fun initListener() {
        scopeChange.setOnClickListener(this)
        // Clicks from the allowed list go to the same onClick, which acts only on the
        // tv_scope_change and tv_scope_custom_change ids.
        allowedList.setOnChangeClickListener(this)
    }

    override fun initViews(view: View) {
        normalScopeLayout = view.findViewById(R.id.view_scope_normal)
        scopeImage = view.findViewById(R.id.iv_scope_pic)
        scopeCompany = view.findViewById(R.id.tv_scope_company)
        scopeType = view.findViewById(R.id.tv_scope_type)
        scopeChange = view.findViewById(R.id.tv_scope_change)

        customScopeLayout = view.findViewById(R.id.view_scope_custom)
        allowedList = view.findViewById(R.id.allowed_list)
        // The list only displays the scope here; the editing happens in the separate activity.
        allowedList.setEditMode(false)
    }

    override fun loadData() {
        // Removing observers first keeps a repeated loadData, such as the one after the editor
        // returns, from adding a second observer that would run showPermission twice per update.
        getDetailViewModel().getPermissionLiveData().removeObservers(this)
        getDetailViewModel().getPermissionLiveData().observe(this, Observer { permission ->
            showPermission(permission)
        })

        getDetailViewModel().requestPermission(appId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2177: request code used when opening the scope editor
        if (Activity.RESULT_OK == resultCode && 2177 == requestCode) {
            // Requests the permission again so the screen shows the edited scope; any other result
            // or request code is ignored.
            loadData()
        }
    }

    override fun onClick(v: View?) {
        // A null view makes both checks false, so nothing opens.
        if (v?.id == R.id.tv_scope_change || v?.id == R.id.tv_scope_custom_change) {
            val intent = Intent(activity, AppModifyScopeActivity::class.java)
            intent.putExtra("extra_appId", appId)
            intent.putExtra("extra_appName", appName)
            // appPermission is set only in showPermission, so a permission must have arrived
            // before this runs; reading the lateinit field earlier throws.
            intent.putExtra(
                "extra_app_permission_detail",
                appPermission
            )
            startActivityForResult(intent, 2177)
        }
    }

    private fun showPermission(appPermissionEntity: AppPermissionEntity) {
        // Both layouts are hidden first so that a change of openType never leaves the old layout
        // visible next to the new one.
        normalScopeLayout.visibility = View.GONE
        customScopeLayout.visibility = View.GONE
        appPermission = appPermissionEntity
        // For example, openType 1 shows the whole current company, 4 shows the custom list, and 0
        // or 7 falls to the admin-only view.
        when (appPermissionEntity.openType) {
            1 -> {
                normalScopeLayout.visibility = View.VISIBLE
                scopeImage.setImageResource(R.drawable.m_appcenter_scope_all)
                scopeCompany.text = Me.get().currentCompanyName
                scopeType.setText(R.string.m_appcenter_scope_all)
            }

            in 2..6 -> {
                // 自定义可见范围
                customScopeLayout.visibility = View.VISIBLE
                allowedList.setData(appPermissionEntity)
            }

            else -> {
                normalScopeLayout.visibility = View.VISIBLE
                scopeImage.setImageResource(R.drawable.m_appcenter_scope_admin)
                scopeCompany.setText(R.string.m_appcenter_scope_private)
                scopeType.setText(R.string.m_appcenter_scope_admin)
            }
        }
    }

}
