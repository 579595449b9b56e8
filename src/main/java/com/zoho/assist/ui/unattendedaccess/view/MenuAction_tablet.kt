/*
 * Dialog form of the computer action menu for larger screens. It inflates the same layout as the
 * bottom sheet and applies the same os, availability and permission rules to hide power and
 * deployment actions. showActions shows it under a fixed tag and stores the listener, os and flag.
 * onCreateView and onViewCreated then give that listener to a view model obtained for this
 * fragment and bind the view model to the layout. The dialog has no title bar, and its width is
 * three quarters of the device resolution width, set again on start and on every configuration
 * change.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import unnamed.ViewModelProviders
import com.zoho.asissttechnician.util.getDeviceResolution
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentComputerMenuBinding
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel

class MenuAction_tablet : DialogFragment() {
    lateinit var fragmentComputerMenuBinding: FragmentComputerMenuBinding
    var clickListener:((String,String)->Unit)? = null
    var os:String? = ""
    var available = false

    fun showActions(manager: FragmentManager?,listener:(String,String)->Unit,os:String?,available:Boolean){
        if (manager != null) {
            // If a fragment with this tag is already added, the method returns before storing the
            // new listener, os and flag, so no second dialog is shown.
            val frag = manager.findFragmentByTag("Show menu actions")
            if (frag != null && frag.isAdded) {
                return
            }
            show(manager, "Show menu actions")
        }
        clickListener = listener
        this.os = os
        this.available = available
    }

    val viewModelClass: Class<ComputersListViewModel>
        get() = ComputersListViewModel::class.java

    /**
     * Resolved lazily on first use, which is in onCreateView; the provider is keyed on this
     * fragment.
     */
    val viewModel: ComputersListViewModel by lazy {
        (ViewModelProviders.of(this).get(viewModelClass))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must run before the dialog's content is set, which is why it is requested in
        // onCreateDialog.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Falls back to 1200 when there is no context or resolution, which gives a width of 900; a
        // resolution width of 1080 gives 810.
        val width = context?.getDeviceResolution()?.x?:1200
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        // Height stays wrap-content, so only the width follows the screen.
        dialog?.window?.setLayout(width * 3 / 4, height)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the width, so a rotation that changes the resolution width resizes the
        // dialog.
        val width = context?.getDeviceResolution()?.x?:1200
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width * 3 / 4, height)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentComputerMenuBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_computer_menu, container, false
        )
        // The listener is assigned here and again in onViewCreated, using the same stored value
        // both times.
        viewModel.clickListener = clickListener
        return fragmentComputerMenuBinding.root
    }

    override fun onViewCreated(view:View,savedInstanceState: Bundle?){
        super.onViewCreated(view,savedInstanceState)
        // As in the bottom sheet, any os other than these three exact strings, including null,
        // hides the power group.
        if(os!="windows" && os!="mac" && os!="linux"){
            fragmentComputerMenuBinding.powerOptionsGroup.visibility = View.GONE
        }else{
            if(available){
                if(!viewModel.isUserRolePermissionGranted("URS_POWER_OPTIONS")){
                    fragmentComputerMenuBinding.powerOptionsGroup.visibility = View.GONE
                }else{
                    when(os){
                        "windows"->{
                            fragmentComputerMenuBinding.hibernate.visibility = View.GONE
                            fragmentComputerMenuBinding.suspend.visibility = View.GONE
                        }
                        "mac"->{
                            fragmentComputerMenuBinding.hibernate.visibility = View.GONE
                            fragmentComputerMenuBinding.suspend.visibility = View.GONE
                            fragmentComputerMenuBinding.lock.visibility = View.GONE

                        }
                        "linux"->{
                            fragmentComputerMenuBinding.sleep.visibility = View.GONE
                        }
                        else ->{
                            fragmentComputerMenuBinding.powerOptionsGroup.visibility = View.GONE
                        }
                    }
                }
            }else{
                fragmentComputerMenuBinding.powerOptionsGroup.visibility = View.GONE
            }

        }
        viewModel.clickListener = clickListener
        // Binding the view model lets the layout's expressions reference it once the listener has
        // been set.
        fragmentComputerMenuBinding.computersListViewModel = viewModel
    }


}
