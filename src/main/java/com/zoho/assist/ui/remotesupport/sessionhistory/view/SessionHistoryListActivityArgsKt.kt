/*
 * Holds the extra key shared by the intent writer and reader.
 */
@file:JvmName("SessionHistoryListActivityArgsKt")

package com.zoho.assist.ui.remotesupport.sessionhistory.view

const val DASHBOARD_ITEM = "dashboard_selected_item"
