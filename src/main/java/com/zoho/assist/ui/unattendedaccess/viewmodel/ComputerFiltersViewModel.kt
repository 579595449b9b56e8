/*
 * Extends ComputersListViewModel without adding or overriding anything.
 */
package com.zoho.assist.ui.unattendedaccess.viewmodel

import android.app.Application

class ComputerFiltersViewModel (application: Application) : ComputersListViewModel(application)
