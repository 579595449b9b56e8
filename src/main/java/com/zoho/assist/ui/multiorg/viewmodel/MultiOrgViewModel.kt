/*
 * Holds one optional callback that receives a chosen MultiOrgModel, and keeps no other state.
 */
package com.zoho.assist.ui.multiorg.viewmodel

import android.app.Application
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.model.multiorg.MultiOrgModel

class MultiOrgViewModel(
    app: Application
) : BaseViewModel(app) {

    var clickListener: ((org: MultiOrgModel) -> Unit)?=null
}
