/*
 * Fills the registration view model's state flow in two stages: a configuration verdict decides
 * the screen phase, and only a Ready phase goes on to fetch the device roster. Every exit path
 * sets loadingRoster to false, and copy keeps any fields not named.
 */
package app.kiosk

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.auth.SessionManager

/**
 * Carrega a tela: (1) busca as configurações de ponto; (2) com elas em mãos, classifica a fase
 * inicial (Loading/Ready/Rejected); (3) só com a configuração pronta, traz a lista de
 * colaboradores do dispositivo.
 */
suspend fun DeviceRegistrationViewModel.carregarColaboradores() {
    // A missing user or a non-positive id becomes null, so persistence receives null rather than
    // zero.
    val organizationId = SessionManager.sessionState.value.user
        ?.organizationId
        ?.takeIf { it > 0 }
    val pronto = ConfiguracaoRepository.carregar()
    // Runs for every verdict, error ones included, before any state is changed.
    ConfiguracaoRepository.persistir(organizationId, pronto.verdict)

    val phase = when (val verdict = pronto.verdict) {
        // Loading is not Ready, so it takes the early return below, leaving the screen in Loading
        // with the roster flag cleared.
        ConfigVerdict.SemOrganizacao -> ConfigPhase.Loading
        is ConfigVerdict.ErroDeRede -> ConfigPhase.Rejected(verdict.mensagem)
        is ConfigVerdict.ErroServidor -> ConfigPhase.Rejected(verdict.mensagem)
        ConfigVerdict.ConfiguracaoPendente -> {
            if (pronto.settings == null) {
                ConfigPhase.Rejected(
                    "Não foi possível abrir o controle de ponto: o servidor respondeu sem a configuração.",
                )
            } else {
                ConfigPhase.Ready
            }
        }
    }

    val estado = state
    if (phase != ConfigPhase.Ready) {
        estado.value = estado.value.copy(
            phase = phase,
            loadingRoster = false,
        )
        return
    }
    // Settings are stored before the roster call, so the Ready screen has them while the roster is
    // still loading.
    estado.value = estado.value.copy(
        phase = phase,
        settings = pronto.settings,
    )

    // Any exception from the roster call ends in rosterError, and waiters keep their previous
    // value.
    runCatching { ApiClient.ponto.getKioskRoster() }
        .onSuccess { waiters ->
            estado.value = estado.value.copy(
                waiters = waiters,
                loadingRoster = false,
            )
        }
        .onFailure { e ->
            estado.value = estado.value.copy(
                loadingRoster = false,
                rosterError = PorQueFalhou.descrever(e, "carregar os colaboradores"),
            )
        }
}
