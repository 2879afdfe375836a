/*
 * Renders the parts of the time-clock dashboard from one PontoUiState, with one block per variant.
 * Variants 0, 1 and 4 and the default each draw a caption or a failure banner. Variant 3 passes a
 * variant-2 instance of this same class to GradeDeTiles, and variant 2 then fills that grid with
 * four tiles. Two of those tiles take their counts from DashboardCountSupplier objects that are
 * kept across calls while the state is unchanged, and any tile whose KioskScreenKey is in falhas
 * shows "—".
 */
package app.kiosk

import C0.l_2
import C0.p_2
import K0.f_2
import app.albetro.finance.ContactNameLabel
import app.albetro.finance.FormatadorFinanceiro
import app.albetro.promo.PontoComposables
import g0.Z_2

/** Conteúdos do painel de ponto; [variant] escolhe qual bloco é desenhado. */
class PontoDashboardItem(val variant: Int, val state: PontoUiState) : (Any?, p_2, Int) -> Unit {
    override fun invoke(scope: Any?, composer: p_2, changed: Int) {
        when (variant) {
            0 -> {
                // Sem mudanças nos parâmetros: pula a recomposição.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // At 2000 marcações or more, the text says the list is capped instead of
                    // giving a count. Below that, size 1 gives "1 marcação" and size 5 gives the
                    // plural.
                    val sub = if (state.marcacoes.size >= 2000)
                        "As ${FormatadorFinanceiro.formatarInteiro(2000)} marcações mais recentes dos últimos 30 dias — as mais antigas não aparecem aqui."
                    else {
                        "Últimos 30 dias · ${FormatadorFinanceiro.formatarInteiro(state.marcacoes.size.toLong())} ${
                            if (state.marcacoes.size == 1) "marcação" else "marcações"
                        } · somente leitura"
                    }
                    ContactNameLabel.Caption(sub, composer, 0)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // getValue throws NoSuchElementException when the key is absent. So this
                    // variant needs AJUSTES in falhas, just as variant 4 needs COLABORADORES and
                    // the default needs ESPELHO.
                    PontoComposables.MessageBanner(state.falhas.getValue(KioskScreenKey.AJUSTES), composer, 0)
                }
            }
            2 -> {
                val grade = scope as Z_2
                var dirty = changed
                // When neither bit 0x2 nor bit 0x4 of changed is set, composer.g(grade) decides
                // the bit: true adds 4 and false adds 2.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.g(grade)) 4 else 2
                }
                // Take changed 16. If g returns false, dirty is 18 and the test passes (18 and
                // 0x13 = 18). If g returns true, dirty is 20, and 20 and 0x13 = 16 fails, so the
                // tiles are drawn.
                if ((dirty and 0x13) == 18 && composer.D()) {
                    composer.Q()
                } else {
                    val semColaboradores = KioskScreenKey.COLABORADORES in state.falhas
                    // Guarda a função de contagem enquanto o estado for o mesmo.
                    composer.W(1387009856)
                    val ativosMudou = composer.i(state)
                    var ativosSalvo = composer.M()
                    // A new supplier is built only when composer.i(state) reports a change or M()
                    // returns the l_2.a sentinel. Otherwise the stored supplier is reused.
                    if (ativosMudou || ativosSalvo === l_2.a) {
                        ativosSalvo = DashboardCountSupplier(0, state)
                        composer.g0(ativosSalvo)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val ativos = ativosSalvo as () -> Int
                    composer.q(false)
                    // Only bits 0x2 to 0x8 of dirty are passed on. For example, dirty 20 gives
                    // flags 4 and tileFlags 0x34.
                    val flags = dirty and 0xe
                    val tileFlags = flags or 0x30
                    // ativos() runs only when COLABORADORES is not in falhas. Otherwise the tile
                    // shows "—" and nothing is counted.
                    ContactNameLabel.Tile(
                        grade,
                        "Ativos",
                        if (semColaboradores) "—" else
                            FormatadorFinanceiro.formatarInteiro(ativos().toLong()),
                        0L, null, null, null, composer, tileFlags, 60,
                    )
                    // The same caching as above, under its own key, serves today's count, which
                    // compares each punchedAt with today's date in the system zone.
                    val semEspelho = KioskScreenKey.ESPELHO in state.falhas
                    composer.W(1387013360)
                    val hojeMudou = composer.i(state)
                    var hojeSalvo = composer.M()
                    if (hojeMudou || hojeSalvo === l_2.a) {
                        hojeSalvo = DashboardCountSupplier(1, state)
                        composer.g0(hojeSalvo)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val marcacoesHoje = hojeSalvo as () -> Int
                    composer.q(false)
                    ContactNameLabel.Tile(
                        grade,
                        "Marcações hoje",
                        if (semEspelho) "—" else
                            FormatadorFinanceiro.formatarInteiro(marcacoesHoje().toLong()),
                        0L, null, null, null, composer, tileFlags, 60,
                    )
                    // The count is capped at 500. A size of 499 shows as 499, and 750 shows as the
                    // formatted 500 followed by "+".
                    ContactNameLabel.Tile(
                        grade,
                        "Ajustes pendentes",
                        if (KioskScreenKey.AJUSTES in state.falhas) "—" else
                            if (state.ajustes.size >= 500) "${FormatadorFinanceiro.formatarInteiro(500)}+"
                            else FormatadorFinanceiro.formatarInteiro(state.ajustes.size.toLong()),
                        0L, null, null, null, composer, tileFlags, 60,
                    )
                    ContactNameLabel.Tile(
                        grade,
                        "Prova de vida",
                        when (state.settings?.livenessProvider) {
                            // A missing settings object or provider shows "—", "none" shows PIN,
                            // and any other value shows Ativa.
                            null -> "—"
                            "none" -> "PIN"
                            else -> "Ativa"
                        },
                        0L, null,
                        "Sem fornecedor de prova de vida, a identidade na marcação vem do PIN.", null,
                        composer, flags or 0x30030, 44,
                    )
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The inner instance uses variant 2, so the grid's scope reaches that branch
                    // as its first argument and is cast to Z_2 there.
                    ContactNameLabel.GradeDeTiles(f_2.b(1809234872, PontoDashboardItem(2, state), composer), composer, 6)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    PontoComposables.MessageBanner(state.falhas.getValue(KioskScreenKey.COLABORADORES), composer, 0)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    PontoComposables.MessageBanner(state.falhas.getValue(KioskScreenKey.ESPELHO), composer, 0)
                }
            }
        }
    }
}
