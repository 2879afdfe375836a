/*
 * Holds a customer address in which only id is required, and builds a one-line summary from
 * whichever parts are set.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

/**
 * Endereço de cliente; apenas o `id` é obrigatório.
 */
@JsonClass(generateAdapter = true)
data class CustomerAddress(
    val id: Int,
    val street: String? = null,
    val number: String? = null,
    val complement: String? = null,
    val neighborhood: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val country: String? = null,
    val receiverName: String? = null,
    val source: String? = null,
) {
    /**
     * Example: street "S", number "1", city "C", state "E" and no neighborhood give "S, 1 — C/E".
     * With every part null, the result is just "Endereço".
     */
    val summary: String
        get() {
            val s = listOfNotNull(street, number).joinToString(", ").ifEmpty { "Endereço" }
            // Turning an empty join into null lets listOfNotNull on the next line drop it, so no
            // trailing comma is left.
            val c = listOfNotNull(city, state).joinToString("/").ifEmpty { null }
            val region = listOfNotNull(neighborhood, c).joinToString(", ").takeIf { it.isNotEmpty() }
            return if (region != null) "$s — $region" else s
        }
}
