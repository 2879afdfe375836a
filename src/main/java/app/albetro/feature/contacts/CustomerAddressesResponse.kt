package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

/** Resposta com a lista de endereços do cliente: `{ addresses: CustomerAddress[] }`. */
@JsonClass(generateAdapter = true)
data class CustomerAddressesResponse(val addresses: List<CustomerAddress>? = null)
