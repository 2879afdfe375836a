/*
 * Holds a WhatsApp account record in which only id is required, plus two derived read-only
 * properties.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContaDeWhatsApp(
    val id: Long,
    val accountId: String? = null,
    val phoneNumber: String? = null,
    val name: String? = null,
    val displayName: String? = null,
    val status: String? = null,
    val isDefault: Boolean? = null,
) {
    /**
     * The status is compared after lowercasing, so "CONNECTED" also counts, and a null status
     * gives false.
     */
    val conectada: Boolean get() = status?.lowercase() == "connected"

    /** Primeiro não vazio entre name, displayName e phoneNumber; senão accountId ou "". */
    val rotulo: String
        get() = name?.takeIf { it.isNotBlank() }
            ?: displayName?.takeIf { it.isNotBlank() }
            ?: phoneNumber?.takeIf { it.isNotBlank() }
            ?: accountId.orEmpty()
}
