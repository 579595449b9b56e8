package com.zoho.assist.model.settings

import com.zoho.base.BaseModel

/**
 * The "info" part of the contact-us form reply (ContactUs); the app reads none of it.
 */
class Info593867000000017009 : BaseModel
