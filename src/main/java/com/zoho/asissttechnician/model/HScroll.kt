/*
 * Maps horizontal scroll directions to signed steps, LEFT -1 and RIGHT 1.
 */
package com.zoho.asissttechnician.model

enum class HScroll(val direction: Int) {

    LEFT(-1),
    RIGHT(1);
}
