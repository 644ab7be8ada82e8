/*
 * Stacks the allowed names, one per line, above a change link; setData fills the names, while
 * callers attach the click listener and toggle the link with edit mode.
 */
package com.galvonex.newappcenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galvonex.appcenter.R
import com.galvonex.newappcenter.data.AppPermissionEntity

class CustomAllowedListView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val names = TextView(context)
    private val change = TextView(context)

    init {
        orientation = VERTICAL
        // The fixed id lets code find the link through findViewById on the activity.
        change.id = R.id.tv_scope_custom_change
        change.setText(R.string.m_appcenter_scope_change)
        addView(names)
        addView(change)
    }

    fun setData(permission: AppPermissionEntity) {
        // An empty list leaves the names text blank.
        names.text = permission.allowedNames.joinToString("\n")
    }

    fun setOnChangeClickListener(listener: View.OnClickListener) {
        change.setOnClickListener(listener)
    }

    fun setEditMode(editMode: Boolean) {
        change.visibility = if (editMode) View.GONE else View.VISIBLE
    }
}
