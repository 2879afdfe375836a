/*
 * Holds a required list of ItemDeAplicar, serialized by a Moshi-generated adapter.
 */
package app.albetro.feature.atributos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDeAplicar(val items: List<ItemDeAplicar>)
