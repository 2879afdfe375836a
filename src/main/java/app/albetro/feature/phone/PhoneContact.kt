/*
 * Holds one contact decoded from JSON, where only id is required and every other field defaults to
 * null, and computes its display name, initials and formatted phone each time they are read.
 */
package app.albetro.feature.phone

import app.albetro.ui4.formatPhone
import app.albetro.ui4.looksLikePhone
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneContact(
    val id: Int,
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val avatarUrl: String? = null,
    val avatarColor: String? = null,
    val pushName: String? = null,
    val verifiedName: String? = null,
) {
    val displayName: String
        get() {
            // The first non-null of name, pushName, verifiedName and phone wins, and "Sem nome" is
            // used when all four are null.
            val raw = name ?: pushName ?: verifiedName ?: phone ?: "Sem nome"
            return if (looksLikePhone(raw)) formatPhone(raw, true) else raw
        }

    /**
     * For example, "ana maria souza" gives "AM", and "#" is used when no word yields a letter.
     */
    val initials: String
        get() = displayName.split(" ")
            .take(2)
            .mapNotNull { it.firstOrNull()?.uppercaseChar() }
            .joinToString("")
            .ifEmpty { "#" }

    val phoneFormatted: String?
        get() = phone?.let { formatPhone(it, true) }
}
