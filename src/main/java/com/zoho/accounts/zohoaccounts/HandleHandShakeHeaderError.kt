/*
 * Reports a handshake failure by mapping the header's header_error value to an error code.
 */
package com.zoho.accounts.zohoaccounts

import java.util.HashMap

internal fun handleHandShakeHeaderError(
    callBack: HandShakeHandler?,
    header: HashMap<String, String>
) {
    callBack?.onFailure(Util.getErrorCode(header["header_error"]))
}
