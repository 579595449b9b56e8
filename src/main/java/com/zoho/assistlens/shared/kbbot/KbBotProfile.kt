package com.zoho.assistlens.shared.kbbot

/**
 * Profile of the bot: display name, welcome message and state.
 */
public class KbBotProfile @JvmOverloads constructor(
    public val name: String? = null,
    public val welcomeMessage: String? = null,
    public val isConfigured: Boolean = true,
    public val isActive: Boolean = true,
)
