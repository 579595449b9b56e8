/*
 * Holds an organisation's id, name and logo; zsoid is 0 when unset.
 */
package com.zoho.assist.ui.compose.landing.domain.model

class OrgDetailsModel (
    var zsoid:Long=0,
    var orgName:String?=null,
    var orgLogo : String? = null
)
