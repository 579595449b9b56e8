/*
 * Vertical scroll direction, each constant carrying a signed step: -1 for up, +1 for down.
 */
package com.zoho.asissttechnician.model

enum class VScroll(val direction: Int) {
    UP(-1),
    DOWN(1)
}
