@file:JvmName("BaseFragmentForms")

package com.zoho.base

import androidx.lifecycle.AndroidViewModel

/** The sheet's view model in the getViewModel() form (the form Java sees) some sheets call. */
fun <T : AndroidViewModel> BottomSheetDialogBaseFragment<*, T>.getViewModel(): T = viewModel
