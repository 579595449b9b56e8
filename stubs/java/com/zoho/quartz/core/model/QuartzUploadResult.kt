/*
 * Stand-in for the screen-recording SDK's upload result. The real SDK can't be had here; uploads fail,
 * so none is ever made.
 */
package com.zoho.quartz.core.model

class QuartzUploadResult(val feedbackLink: String)
