/*
 * A single integer count that defaults to 0 when the JSON omits it.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContagemDoCarrinho(val count: Int = 0)
