/*
 * Robolectric test that seeds a custom scope, launches the detail activity, and checks both the
 * shown names and that the change link opens the scope editor with the app id.
 */
package com.galvonex.newappcenter.ui.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.galvonex.appcenter.R
import com.galvonex.newappcenter.data.AppCenterServer
import com.galvonex.newappcenter.data.AppPermissionEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppDetailActivityTest {

    @Test
    fun showsCustomScopeAndOpensEditor() {
        // The shared map is filled before setup so that the first render already sees this scope.
        AppCenterServer.permissions["custom"] = AppPermissionEntity(3, listOf("Ann", "Bob"))
        val intent = Intent().putExtra("extra_appId", "custom").putExtra("extra_appName", "Mail")
        val activity = Robolectric.buildActivity(AppDetailActivity::class.java, intent).setup().get()

        // innerText joins the child texts with a space, giving the two names followed by the link
        // label.
        assertEquals("Ann\nBob Change", shadowOf(activity.findViewById<ViewGroup>(R.id.allowed_list)).innerText())
        activity.findViewById<View>(R.id.tv_scope_custom_change).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AppModifyScopeActivity::class.java.name, started.intent.component!!.className)
        // Only the low 16 bits are compared, because fragment requests carry the fragment's own
        // index in the upper bits.
        assertEquals(2177, started.requestCode and 0xffff)
        assertEquals("custom", started.intent.getStringExtra("extra_appId"))
    }
}
