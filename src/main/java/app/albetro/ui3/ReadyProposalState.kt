/*
 * A proposal state carrying a PropostaDoAnuncio plus a nullable propostaId and verba.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.PropostaDoAnuncio
import app.albetro.feature.marketing.VerbaDoImpulsionar

data class Pronta(
    val proposta: PropostaDoAnuncio,
    val propostaId: String?,
    val verba: VerbaDoImpulsionar?,
) : PropostaDoAnuncioState
