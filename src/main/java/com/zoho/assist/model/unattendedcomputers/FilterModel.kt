package com.zoho.assist.model.unattendedcomputers

/**
 * The computers list filter the user picked: the operating systems and the statuses to show
 * (empty means all).
 */
data class FilterModel(
    var osGroup: ArrayList<String> = arrayListOf(),
    var statusGroup: ArrayList<String> = arrayListOf()
)
