/*
 * Checks how ChannelListing derives a status (getEstado) and reason (getMotivo). Mercado Livre
 * "under_review" with subStatus "forbidden" must give "rejected" and its policy reason. Other
 * platforms map "inactive" to "paused", fall back to "not_listed" for a draft with an external id,
 * and give null for a plain "active".
 */
package app.albetro.feature.products

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class ChannelListingTest {
    private val adapter = Moshi.Builder().build().adapter(ProductChannelsResponse::class.java)

    @Test
    fun mercadoLivreUnderReviewTakesStateAndReasonFromItsSubStatus() {
        val json = """{"channels":{"mercadolivre":[{"id":7,"channelStatus":"under_review","subStatus":["forbidden"]}]}}"""
        // anuncios() flattens the per-platform channel map; single fails unless exactly one
        // listing results.
        val listing = adapter.fromJson(json)!!.anuncios().single()
        assertEquals("rejected", listing.getEstado())
        assertEquals("Violação de política", listing.getMotivo())
    }

    @Test
    fun otherPlatformsReadTheGenericChannelLabelsThenTheLocalStatus() {
        assertEquals("paused", ChannelListing(platform = "olx", channelStatus = "inactive").getEstado())
        assertEquals("not_listed", ChannelListing(platform = "shopee", status = "draft", externalProductId = "A1").getEstado())
        // An "active" status with no channel label yields no state at all.
        assertEquals(null, ChannelListing(platform = "bling", status = "active").getEstado())
    }
}
