package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.PendingLanding
import kotlinx.coroutines.CoroutineScope

/** Aprova a landing no servidor; se a chamada falha, volta a lista anterior
 * (snapshot) e mostra o erro. */
internal suspend fun CoroutineScope.approveLandingAction(
  store: AdsViewModel,
  landing: PendingLanding,
  snapshot: List<PendingLanding>,
)
{
  val state = store.uiState
  // Both paths clear emAcao. Only a failure puts the snapshot back into landings; on success the
  // current list stays as it is.
  runCatching { ApiClient.adsHub.approveLanding(landing.kind, landing.landingId.toLong()) }
    .onSuccess()
    {
      state.value =
        state.value.copy(emAcao = null, aviso = "\"" + landing.name + "\" aprovada.")
    }
    .onFailure()
    { e ->
      state.value =
        state.value.copy(landings = snapshot, emAcao = null, erroLandings = PorQueFalhou.descrever(e, "aprovar \"" + landing.name + "\"") + " Ela continua pendente.")
    }
}
