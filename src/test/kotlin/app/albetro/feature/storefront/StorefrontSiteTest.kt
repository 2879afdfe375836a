package app.albetro.feature.storefront

import config.ApiDefaults
import org.junit.Assert.assertEquals
import org.junit.Test

class StorefrontSiteTest {
    @Test
    fun publicUrlPrefersTheOwnDomainThenThePublishedUrl() {
        val site = StorefrontSite(id = 1, slug = "loja", publishedUrl = "https://pub.example/loja")
        assertEquals("https://loja.example", site.copy(customDomain = "loja.example").publicUrl)
        // An empty customDomain counts as absent.
        assertEquals("https://pub.example/loja", site.copy(customDomain = "").publicUrl)
    }

    @Test
    fun publicUrlFallsBackToTheSlugUnderTheServerAddress() {
        assertEquals(ApiDefaults.BASE_URL + "/s/loja", StorefrontSite(id = 1, slug = "loja").publicUrl)
    }
}
