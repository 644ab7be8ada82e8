/*
 * Base for app detail fragments: onCreateView inflates the subclass layout, then calls initViews,
 * initListener and loadData in that order, so loading can use views and listeners already set.
 * Every subclass gets the one AppDetailViewModel scoped to the host activity.
 */
package com.galvonex.newappcenter.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class BaseAppDetailFragment : Fragment() {

    /**
     * Throws when the fragment was made without arguments.
     */
    protected val appId get() = arguments!!.getString("extra_appId")
    protected val appName get() = arguments!!.getString("extra_appName")

    abstract fun getLayoutId(): Int

    abstract fun initViews(view: View)

    abstract fun initListener()

    abstract fun loadData()

    fun getDetailViewModel() = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(AppDetailViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getLayoutId(), container, false)
        initViews(view)
        initListener()
        loadData()
        return view
    }
}
