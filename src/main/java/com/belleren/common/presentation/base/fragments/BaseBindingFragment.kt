package com.belleren.common.presentation.base.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import com.belleren.common.presentation.base.activity.BaseMviActivity
import com.belleren.common.presentation.base.dialog.CAlertDialog

/**
 * Inflates getLayoutResId() through data binding, then sets up the UI and its observers once the
 * view exists. Holds the screen's common dialog.
 */
abstract class BaseBindingFragment<VDB : ViewDataBinding> : Fragment() {

    lateinit var binding: VDB

    var commonDialog: CAlertDialog? = null

    abstract fun getLayoutResId(): Int

    abstract fun configUIComponents()

    abstract fun registerObservers()

    // The host activity's navigation animations.
    fun getDefaultNavOptions(): NavOptions = (requireActivity() as BaseMviActivity<*, *, *>).getDefaultNavOptions()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configUIComponents()
        registerObservers()
    }

    override fun onDestroy() {
        commonDialog?.dismiss()
        super.onDestroy()
    }
}
