/*
 * Moshi-generated JSON record holding a list of GrupoDoRomaneio groups, with dispatchMethod set to
 * "carrier_pickup" when omitted.
 */
package app.albetro.feature.brivavio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RomaneioEmLote(
    val groups: List<GrupoDoRomaneio>,
    val dispatchMethod: String = "carrier_pickup",
)
