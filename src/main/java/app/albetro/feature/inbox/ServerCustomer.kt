package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

/** Cliente expuesto dentro de una conversación. Todos los campos son opcionales. */
@JsonClass(generateAdapter = true)
data class ServerCustomer(
    val id: Int? = null,
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val avatarColor: String? = null,
    val avatarUrl: String? = null,
    val channel: String? = null,
    val pushName: String? = null,
    val verifiedName: String? = null,
    val instagram: String? = null,
    val paidOrdersCount: Int? = null,
    val paidOrdersTotal: Double? = null
)
