/*
 * Sends a PIX in one request through the shared finance client, passing the checked destination id
 * from the identity check together with the phone challenge.
 */
package app.albetro.finance

import app.albetro.core.net.ApiClient
import app.albetro.feature.financeiro.ChallengeDoCelular
import app.albetro.feature.financeiro.CorpoDoEnvioPix
import app.albetro.feature.financeiro.FornecedorPix

internal suspend fun enviarPixUmaVez(
    pix: FornecedorPix,
    amountCents: Long,
    descricao: String?,
    identidade: DestinationCheckState,
    celular: ChallengeDoCelular,
) = ApiClient.financeiro.sendPix(
    CorpoDoEnvioPix(
        fornecedorPixId = pix.id,
        amountCents = amountCents,
        descricao = descricao,
        destinoChecadoId = identidade.destinoChecadoId,
        celular = celular,
    ),
)
