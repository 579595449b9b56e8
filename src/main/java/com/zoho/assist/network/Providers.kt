package com.zoho.assist.network

import com.zoho.assist.network.remote.RemoteAssistDataSource

/**
 * Hands out the legacy app's data source to the view models and repositories: the AssistRepository
 * over the shared RemoteAssistDataSource.
 */
object Providers {

    @JvmStatic
    fun provideAssistRepository(): AssistDataSource =
        AssistRepository.getInstance(RemoteAssistDataSource.getInstance())
}
