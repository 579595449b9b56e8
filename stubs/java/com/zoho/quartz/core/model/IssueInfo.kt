/*
 * Stand-in for the screen-recording SDK's issue details sent with a recording. The real SDK can't be
 * had here; nothing is sent.
 */
package com.zoho.quartz.core.model

class IssueInfo(val email: String, val title: String, val description: String)
