/*
 * Bottom sheet menu for one computer that shows or hides power and deployment actions based on the
 * operating system text, an availability flag and the user's role permissions. showActions
 * displays the sheet and stores the listener, os and flag, which onViewCreated reads later. The
 * listener is then handed to the view model, which receives the menu's clicks.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentComputerMenuBinding
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel
import com.zoho.base.BottomSheetDialogBaseFragment

class MenuActionBottomSheet:
    BottomSheetDialogBaseFragment<FragmentComputerMenuBinding, ComputersListViewModel>() {
    override val viewModelClass: Class<ComputersListViewModel>
        get() = ComputersListViewModel::class.java

    // data binding variable id of the layout's view model
    override val bindingVariable: Int
        get() = 9
    override val layoutId: Int
        get() = R.layout.fragment_computer_menu

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override var shouldMatchParentHeight: Boolean = false

    var clickListener:((String,String)->Unit)? = null
    var os:String? = ""
    var available = false

    /**
     * The sheet is shown only when a manager is given, but the listener, os and flag are stored
     * either way.
     */
    fun showActions(manager: FragmentManager?,listener:(String,String)->Unit,os:String?,available:Boolean){
        manager?.let { show(it, "Show menu actions") }
        clickListener = listener
        this.os = os
        this.available = available
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any os value other than these three exact lowercase strings, including null, hides the
        // whole power group.
        if(os!="windows" && os!="mac" && os!="linux"){
            viewDataBinding.powerOptionsGroup.visibility = View.GONE
        }else{
            // Power options need both the availability flag and the URS_POWER_OPTIONS permission.
            // For example, windows with the permission hides hibernate and suspend, and linux
            // hides only sleep.
            if(available){
                if(!viewModel.isUserRolePermissionGranted("URS_POWER_OPTIONS")){
                    viewDataBinding.powerOptionsGroup.visibility = View.GONE
                }else{
                    when(os){
                        "windows"->{
                            viewDataBinding.hibernate.visibility = View.GONE
                            viewDataBinding.suspend.visibility = View.GONE
                        }
                        "mac"->{
                            viewDataBinding.hibernate.visibility = View.GONE
                            viewDataBinding.suspend.visibility = View.GONE
                            viewDataBinding.lock.visibility = View.GONE

                        }
                        "linux"->{
                            viewDataBinding.sleep.visibility = View.GONE
                        }
                        else ->{
                            viewDataBinding.powerOptionsGroup.visibility = View.GONE
                        }
                    }
                }
            }else{
                viewDataBinding.powerOptionsGroup.visibility = View.GONE
            }

        }
        // Deployment actions are shown if either the bulk or the single deployment permission is
        // granted, and hidden otherwise.
        if(viewModel.isUserRolePermissionGranted("SETTINGS_DEPLOYMENT-BULK") || viewModel.isUserRolePermissionGranted("SETTINGS_DEPLOYMENT-SINGLE")){
            viewDataBinding.deploymentOptionsGroup.visibility = View.VISIBLE
        }else{
            viewDataBinding.deploymentOptionsGroup.visibility = View.GONE
        }
        viewModel.clickListener = clickListener
    }
}
