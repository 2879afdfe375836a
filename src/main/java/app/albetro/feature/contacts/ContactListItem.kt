/*
 * Models one contact as read from JSON by a Moshi-generated adapter. Every field except id is
 * optional and defaults to null, and the JSON key lastMessageAt fills lastMessageTime. Three
 * computed properties build display text: a name from DisplayNameResolver, initials taken from
 * that name, and a formatted phone.
 */
package app.albetro.feature.contacts

import app.albetro.format.DisplayNameResolver
import app.albetro.format.formatForDisplay
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactListItem(
    val id: Long,
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val avatarUrl: String? = null,
    val avatarColor: String? = null,
    val channel: String? = null,
    val source: String? = null,
    val pushName: String? = null,
    val verifiedName: String? = null,
    val tags: List<String>? = null,
    val status: String? = null,
    val createdAt: String? = null,

    // ----- Preview de conversa -----
    val lastMessagePreview: String? = null,
    @Json(name = "lastMessageAt") val lastMessageTime: String? = null,
    val chatId: Long? = null,

    val additionalData: Map<String, Any?>? = null,

    // ----- Perfil (Dados do contato) -----
    val document: String? = null,
    val entityType: String? = null,
    val personType: String? = null,
    val gender: String? = null,
    val birthDate: String? = null,
    val cep: String? = null,
    val instagram: String? = null,
    val facebook: String? = null,
    val linkedin: String? = null,
    val acceptsMarketing: Boolean? = null,
    val contactOrigin: String? = null,
    val isBlocked: Boolean? = null,
    val updatedAt: String? = null,
    val empresaId: Long? = null,
    val contactTypeId: Long? = null,
    val storeId: Long? = null,
    val ordersCount: Int? = null,
    val paidOrdersCount: Int? = null,
    val paidOrdersTotal: Double? = null,
    val totalSpent: Double? = null,
    val customerScore: Int? = null,
    val customerHeatLevel: String? = null,
    val customerRfmSegment: String? = null
) {
    // Recomputed on every read and declared outside the constructor, so equals, hashCode and copy
    // ignore it.
    val displayName: String
        get() = DisplayNameResolver.resolveDisplayName(name, pushName, verifiedName, instagram, phone)

    val initials: String
        get() {
            // Repeated spaces give empty pieces, which are dropped before the first two words are
            // kept, e.g. "ana  maria silva" gives "AM".
            val parts = displayName.split(" ").filter { it.isNotEmpty() }.take(2)
            val result = parts.mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString("")
            // A blank displayName yields no letters, so "#" is used instead.
            return result.ifEmpty { "#" }
        }

    // A null phone stays null and is not passed to formatForDisplay.
    val phoneFormatted: String?
        get() = phone?.let { formatForDisplay(it) }
}
