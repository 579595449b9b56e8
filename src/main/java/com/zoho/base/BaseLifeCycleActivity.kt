package com.zoho.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.AndroidViewModel
import unnamed.BaseActivity
import unnamed.ViewModelProviders

/**
 *  This is the common base activity for all activities that use
 *  DataBinding with a ViewModel.
 */
abstract class BaseLifeCycleActivity<B : ViewDataBinding,
        T : AndroidViewModel> : BaseActivity() {

    lateinit var binding: B

    /** The binding under the name the landing screen reads it by (as BaseLifeCycleFragment names it). */
    val viewDataBinding: B
        get() = binding

    /**
     * Created on first access and scoped to this activity, so it survives configuration changes.
     */
    @Suppress("UNCHECKED_CAST")
    open val viewModel: T by lazy {
        ViewModelProviders.of(this).get(getViewModelClass() as Class<T>)
    }

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<*>

    abstract fun getBindingVariable(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        binding.setVariable(getBindingVariable(), viewModel)
        binding.executePendingBindings()
    }
}
