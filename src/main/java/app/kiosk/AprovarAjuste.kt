package app.kiosk

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.ponto.Revisao
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope

/** Aprova ou recusa um ajuste e avisa o resultado. */

internal suspend fun CoroutineScope.aprovarAjuste(aprovado: Boolean, vm: PontoViewModel, ajuste: Ajuste) {
    // Any thrown error is caught here, so every outcome ends up as a message in aviso.
    val result = runCatching {
        vm.getPontoService().reviewAdjustment(
            id = ajuste.id,
            revisao = Revisao(approved = aprovado),
        )
    }
    val falha = result.exceptionOrNull()
    // 404: o ajuste já foi revisado ou não existe mais.
    val jaRevisado = (falha as? retrofit2.HttpException)?.code() == HttpURLConnection.HTTP_NOT_FOUND
    // 404 is checked before the generic description so it gets its own message.
    val mensagem = when {
        falha == null -> if (aprovado) "Ajuste aprovado." else "Ajuste recusado."
        jaRevisado -> "Este ajuste já foi revisado (ou não existe mais) — a lista foi atualizada."
        else -> PorQueFalhou.descrever(
            falha,
            if (aprovado) "aprovar o ajuste" else "recusar o ajuste",
        )
    }
    vm.state.value = vm.state.value.copy(aviso = mensagem)
    // Em sucesso ou num 404, recarrega a lista de ajustes.
    if (falha == null || jaRevisado) vm.loadAjustes()
    // Runs on every outcome; other failures keep the current list without reloading.
    vm.resetState()
}
