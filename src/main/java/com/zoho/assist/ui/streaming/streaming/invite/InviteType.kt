/*
 * Lists the ways an invitation or unattended installer can be sent.
 */
package com.zoho.assist.ui.streaming.streaming.invite

enum class InviteType {
    INVITE_TECHNICIAN_VIA_MAIL,
    INVITE_CUSTOMER_VIA_MAIL,
    INVITE_CUSTOMER_VIA_SMS,
    SHARE_UNATTENDED_INSTALLER_VIA_MAIL
    ;
}
