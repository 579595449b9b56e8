package com.zoho.apptics.analytics.internal.api

import org.junit.Assert.assertEquals
import org.junit.Test

class DomainFilterConfigTest {

    @Test
    fun builderNormalisesEachKindOfRule() {
        val config = DomainFilterConfig.Builder()
            .ignoreDomains(" Api.Example.COM. ")
            .ignoreDomainPrefixes("API.")
            .ignoreDomainSuffixes("Google.com.")
            .ignoreTLDs(" TK")
            .allowOnlyTLDs("COM")
            .build()
        assertEquals(setOf("api.example.com"), config.ignoredDomains)
        assertEquals(setOf("api."), config.ignoredDomainPrefixes)
        assertEquals(setOf(".google.com"), config.ignoredDomainSuffixes)
        assertEquals(setOf(".tk"), config.ignoredTLDs)
        assertEquals(setOf(".com"), config.allowOnlyTLDs)
        assertEquals(DomainFilterConfig.DEFAULT, DomainFilterConfig.Builder().build())
    }
}
