/*
 * Base Fragment that inflates a data-binding layout, binds a lazily created AndroidViewModel into
 * it and opts into the options menu. Subclasses supply the layout id, the ViewModel class and the
 * binding variable id. onCreateView stores the binding, and onViewCreated sets the variable,
 * throwing if the binding rejects it, before flushing pending bindings.
 */
package com.zoho.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import unnamed.ViewModelProviders

/**
 *  This is the common base fragment for all fragments that use
 *  DataBinding with a ViewModel.
 */
abstract class BaseLifeCycleFragment<B : ViewDataBinding,
        T : AndroidViewModel> : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: B
    var rootView: View? = null

    /**
     * Open so subclasses can supply a different instance, such as one shared with the activity.
     */
    open val viewModel: T by lazy {
        ViewModelProviders.of(this).get(viewModelClass)
    }

    abstract val layoutId: Int

    abstract val viewModelClass: Class<T>

    abstract val bindingVariable: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets subclasses contribute menu items through the options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        rootView = viewDataBinding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setVariable returns false when the layout declares no variable with this id, so a
        // mismatched id fails here rather than leaving the view unbound.
        if (!viewDataBinding.setVariable(bindingVariable, viewModel)) {
            throw RuntimeException("ViewModel variable not set. Check the types")
        }
        viewDataBinding.executePendingBindings()
    }

    /**
     * An empty hook; subclasses that override it decide what it does.
     */
    open fun changeDepartment() {
    }
}
