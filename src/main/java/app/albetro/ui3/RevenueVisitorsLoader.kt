package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.RevenueByChannelResponse
import app.albetro.feature.marketing.VisitorsByAdResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

/**
 * Loader da receita por canal e dos visitantes por anúncio/UTM do
 * [MarketingViewModel].
 *
 * Corre em paralelo (dois `async`) no escopo recebido. A receita por canal
 * atualiza o estado assim que termina, antes de se esperar pelos visitantes
 * por anúncio — assim entra mesmo que estes tardem ou falhem.
 */
class RevenueVisitorsLoader(
    private val viewModel: MarketingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    /** The view model's state flow (`state`), typed. */
    private var estado: MarketingAnalyticsUiState
        get() = viewModel.state.value
        set(value) { viewModel.state.value = value }

    /**
     * Carrega os dois em paralelo e atualiza o estado com cada resultado:
     * primeiro a receita por canal, depois os visitantes por anúncio.
     */
    suspend fun load(scope: CoroutineScope) {
        // Both loading flags go up together, before either request starts, so each section shows
        // loading from the start.
        estado = estado.copy(carregandoReceita = true, carregandoAnuncios = true)

        // Both jobs start before any await, so the two requests run at the same time.
        val jobReceita = scope.async { RevenueByChannelLoader(viewModel).load() }
        val jobAnuncios = scope.async { VisitorsByAdLoader(viewModel).load() }

        // Revenue is applied as soon as it finishes, even while the ad request is still pending.
        receita(jobReceita.await())

        // Each update copies the current uiState.value, so the revenue fields written above are
        // kept.
        anuncios(jobAnuncios.await())
    }

    /** Só a receita por canal (a nova tentativa da sua aba). */
    suspend fun loadRevenue() {
        estado = estado.copy(carregandoReceita = true)
        receita(RevenueByChannelLoader(viewModel).load())
    }

    /** Só os visitantes por anúncio (a nova tentativa da sua aba). */
    suspend fun loadAdVisitors() {
        estado = estado.copy(carregandoAnuncios = true)
        anuncios(VisitorsByAdLoader(viewModel).load())
    }

    private fun receita(result: Result<RevenueByChannelResponse>) {
        result
            .onSuccess { r ->
                estado = estado.copy(
                    channels = r.channels,
                    totalRevenue = r.totalRevenue,
                    revenueDays = r.days,
                    carregandoReceita = false,
                    erroReceita = null,
                )
            }
            .onFailure { e -> estado = estado.copy(carregandoReceita = false, erroReceita = PorQueFalhou.descrever(e, "carregar a receita por canal")) }
    }

    private fun anuncios(result: Result<VisitorsByAdResponse>) {
        result
            .onSuccess { r ->
                estado = estado.copy(
                    adRows = r.rows,
                    hasUtm = r.hasUtm,
                    adsDays = r.days,
                    carregandoAnuncios = false,
                    erroAnuncios = null,
                )
            }
            .onFailure { e -> estado = estado.copy(carregandoAnuncios = false, erroAnuncios = PorQueFalhou.descrever(e, "carregar os visitantes por anúncio")) }
    }
}
