package com.zoho.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom-sheet counterpart of BaseLifeCycleDialogFragment: the sheet's content is the layout
 * layoutId inflated through data binding, with viewModel set as its variable bindingVariable.
 */
abstract class BottomSheetDialogBaseFragment<B : ViewDataBinding, T : AndroidViewModel> :
    BottomSheetDialogFragment() {

    /**
     * The sheet's binding, set in onCreateView. Subclasses read it either as viewDataBinding or
     * through getViewDataBinding().
     */
    @get:JvmName("viewDataBindingValue")
    @set:JvmName("viewDataBindingSet")
    lateinit var viewDataBinding: B

    fun getViewDataBinding(): B = viewDataBinding
    var rootView: View? = null

    /**
     * Created on first access and scoped to this sheet.
     */
    open val viewModel: T by lazy {
        ViewModelProvider(this).get(viewModelClass)
    }

    abstract val layoutId: Int

    abstract val viewModelClass: Class<T>

    abstract val bindingVariable: Int

    /**
     * True opens the sheet expanded over the whole height of the screen; false leaves it at the
     * height of its content.
     */
    open var shouldMatchParentHeight: Boolean = true

    /**
     * True keeps the soft keyboard up while the sheet is shown (sheets with a text field).
     */
    open var keyboardAlwaysVisible: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        rootView = viewDataBinding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.setVariable(bindingVariable, viewModel)
        viewDataBinding.executePendingBindings()
    }

    override fun onStart() {
        super.onStart()
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        if (keyboardAlwaysVisible) {
            sheetDialog.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
        }
        if (shouldMatchParentHeight) {
            val sheet = sheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            BottomSheetBehavior.from(sheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }
}
