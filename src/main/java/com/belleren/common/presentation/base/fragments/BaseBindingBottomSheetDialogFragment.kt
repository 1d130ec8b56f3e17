package com.belleren.common.presentation.base.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet inflated from getLayoutResId() through data binding; sets up the UI and its
 * observers once the view exists.
 */
abstract class BaseBindingBottomSheetDialogFragment<VDB : ViewDataBinding> : BottomSheetDialogFragment() {

    lateinit var binding: VDB

    abstract fun getLayoutResId(): Int

    abstract fun configUIComponents()

    abstract fun registerObservers()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configUIComponents()
        registerObservers()
    }
}
