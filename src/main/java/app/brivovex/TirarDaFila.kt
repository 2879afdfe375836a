package app.brivovex

import app.albetro.core.net.ApiClient
import app.albetro.feature.financeiro.CorpoDaRejeicao
import app.albetro.finance.Phrase as Aviso
import kotlinx.coroutines.coroutineScope

/**
 * Tira o documento da fila gravando o motivo; devolve o aviso mostrado a quem o tirou.
 */
internal suspend fun tirarDaFila(ordem: PayerSearchViewModel, ordemId: Long, motivo: String): Aviso {
    // coroutineScope returns only when its work finishes; if the rejection throws, no aviso is
    // returned.
    coroutineScope {
        ApiClient.financeiro.rejeitarDocumento(ordemId, CorpoDaRejeicao(motivo))
    }
    return Aviso("Tirado da fila", "A razão ficou gravada no documento.")
}
