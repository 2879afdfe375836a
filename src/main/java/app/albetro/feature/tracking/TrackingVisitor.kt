package app.albetro.feature.tracking

import com.squareup.moshi.JsonClass

// A tracked visitor with its contact, deal and activity data.
@JsonClass(generateAdapter = true)
data class TrackingVisitor(
    val visitorId: String,
    val email: String?      = null,
    val phone: String?      = null,
    val dealId: Long?       = null,
    val dealName: String?   = null,
    val contactDealId: Long? = null,
    val contactName: String? = null,
    val hasContact: Boolean? = null,
    val totalEvents: Int?   = null,
    val lastPageUrl: String? = null,
    val lastPageTitle: String? = null,
    val firstSeen: String?  = null,
    val lastSeen: String?   = null,
    val totalPoints: Int?   = null,
    val pageViews: Int?      = null,
    val isIdentified: Boolean? = null,
    val heatLevel: String?  = null,
) {
    // First non-empty of contact name, email, phone; else a short visitor id label.
    fun getDisplayName(): String =
        contactName?.takeIf { it.isNotEmpty() }
            ?: email?.takeIf { it.isNotEmpty() }
            ?: phone?.takeIf { it.isNotEmpty() }
            ?: "Visitante " + visitorId.take(8)
}
