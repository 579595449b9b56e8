/*
 * Pairs a resource type with the user detail held in representation; both may be null.
 */
package com.zoho.assist.ui.compose.landing.domain.model

class UserDetailResponseModel (
    var resourceType : String?=null,
    var representation : UserDetailRepoModel? = null
)
