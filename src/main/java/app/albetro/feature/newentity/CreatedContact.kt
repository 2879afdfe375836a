package app.albetro.feature.newentity

import com.squareup.moshi.JsonClass

/**
 * Contato criado ou consultado; campos além de `id` são opcionais.
 */
@JsonClass(generateAdapter = true)
data class CreatedContact(
    val id: Long,
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
)
