package app.albetro.finance

import app.albetro.core.net.ApiClient
import app.albetro.feature.financeiro.CorpoDoIncluirPix
import app.albetro.feature.financeiro.FornecedorPix

import java.util.UUID

/** Inclui o PIX com uma chave de idempot\u00eancia nova a cada chamada. */
internal suspend fun incluirPix(
    pix: FornecedorPix,
    amountCents: Long,
    descricao: String?,
    identidade: DestinationCheckState,
) = ApiClient.financeiro.includePix(
    idempotencyKey = UUID.randomUUID().toString(),
    body = CorpoDoIncluirPix(
        fornecedorPixId = pix.id,
        amountCents = amountCents,
        descricao = descricao,
        destinoChecadoId = identidade.destinoChecadoId,
    ),
)
