/*
 * Base DialogFragment that inflates a data-binding layout and binds a lazily created
 * AndroidViewModel into it. Subclasses supply the layout id, the ViewModel class and the binding
 * variable id. onCreateView inflates and stores the binding, and onViewCreated then sets the
 * variable and flushes pending bindings.
 */
package com.zoho.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.AndroidViewModel
import unnamed.ViewModelProviders

/**
 *  Base fragment for dialog fragments
 */
abstract class BaseLifeCycleDialogFragment<B : ViewDataBinding,
        T : AndroidViewModel> : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: B
    var rootView: View? = null

    /**
     * Created on first access and scoped to this fragment.
     */
    protected open val viewModel: T by lazy {
        ViewModelProviders.of(this).get(viewModelClass)
    }

    abstract val layoutId: Int

    abstract val viewModelClass: Class<T>

    abstract val bindingVariable: Int

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        rootView = viewDataBinding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Boolean result of setVariable is not checked here.
        viewDataBinding.setVariable(bindingVariable, viewModel)
        viewDataBinding.executePendingBindings()
    }
}
