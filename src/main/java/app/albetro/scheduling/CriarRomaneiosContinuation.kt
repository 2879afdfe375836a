package app.albetro.scheduling

import app.albetro.core.net.ApiClient
import app.albetro.feature.brivavio.GrupoDoRomaneio
import app.albetro.feature.brivavio.RomaneioEmLote

/** Creates the manifest for a group and tells the operator what came of it. */
suspend fun createManifestsMessage(group: GrupoDoRomaneio): String {
    val result = ApiClient.brivavio.createManifestsBulk(RomaneioEmLote(listOf(group)))

    val criados = result.created.joinToString(", ") { it.codigoRastreio }
    // Each failure shows only the first eight characters of conhecimentoId, followed by an
    // ellipsis. Shorter ids appear whole.
    val falhas = result.failed.joinToString("; ") { "${it.conhecimentoId.take(8)}…: ${it.motivo}" }

    // Branch order matters: a mixed outcome must reach the second case before the failure-only
    // one.
    val resumo = when {
        result.created.isNotEmpty() && result.failed.isEmpty() ->
            "Romaneio criado: $criados"
        result.created.isNotEmpty() ->
            "Criado: $criados · Falhou: $falhas"
        result.failed.isNotEmpty() ->
            "Não criou: $falhas"
        else -> "Nenhum romaneio criado"
    }

    // Manifests that were created but could not be dispatched automatically.
    val naoDespachados = result.created.filter { it.id in result.autoDispatchFailed }
    // Ids in autoDispatchFailed that match no created manifest are ignored.
    return if (naoDespachados.isNotEmpty()) {
        "$resumo · Não despachou sozinho: " +
            "${naoDespachados.joinToString(", ") { it.codigoRastreio }} " +
            "— despache pelo Despacho"
    } else {
        resumo
    }
}
