package com.zoho.assist.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class TitleCaseTest {

    /** The gateway location ("region, country") with no country name ends in a space. */
    @Test
    fun trailingSpaceKeepsTheWords() {
        assertEquals("North Virginia,", "north VIRGINIA, ".toTitleCase())
    }
}
