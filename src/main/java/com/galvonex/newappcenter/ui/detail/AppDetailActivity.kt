/*
 * Shows the scope fragment full screen, handing it the app id and name taken from the launch
 * intent's extras.
 */
package com.galvonex.newappcenter.ui.detail

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.galvonex.newappcenter.ui.detail.scope.AppScopeFragment

class AppDetailActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding only on first creation avoids a second fragment after recreation, when the
        // manager restores the old one.
        if (savedInstanceState == null) {
            val fragment = AppScopeFragment.newInstance(null, intent.getStringExtra("extra_appId"), intent.getStringExtra("extra_appName"))
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }
}
