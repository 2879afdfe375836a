/*
 * A single function that fills a lazy list scope (f_2) in one of two modes, chosen by kind. The
 * constructor slots are untyped and reused per mode, and invoke casts them back, so each slot must
 * hold the type its public constructor put there. Kind 0 adds the active conversations as keyed
 * items, then three collapsible drawer groups through ChatUi.drawerGroup, reading the collapsed
 * set from the state holder each time. Kind 1 adds a header, one item per result line, an action
 * item only when some line failed, and a closing action item.
 */
package chat

import C0.c1_2
import C0.e0_2
import K0.e_2
import acoes.ItemDeAcao
import app.albetro.feature.requisicao.DesfechoDaLinha
import chaves.SeletorDeChave
import conteudo.ItemsIndexer
import g0.D0_2
import h0.f_2
import indices.ChavePorIndice
import inbox2.LazyItemContent
import retirada.ChaveDaLinha
import app.albetro.callbacks.ListaItensComposable
import app.albetro.callbacks.RetiradaFeita
import retirada.statusAbertos
import tipos.TipoPorIndice

/**
 * Conteúdo de LazyColumn: o drawer de conversas (kind 0) ou o resultado de uma
 * retirada (kind 1).
 */
internal class LazyListContent private constructor(
    private val kind: Int,
    private val source: Any?,
    private val index: Int,
    private val extra: Any?,
    private val handler: Any?,
    private val other: Any?,
) : (Any?) -> Unit {

    /**
     * Drawer mode: source holds the separated lists, extra the toggle callback, handler the view
     * model and other the state holding the collapsed set.
     */
    constructor(
        separado: SaveStep,
        aoAlternar: (String) -> Unit,
        viewModel: TordaVelViewModel,
        index: Int,
        recolhidos: e0_2,
    ) : this(0, separado, index, aoAlternar, viewModel, recolhidos)

    /**
     * Withdrawal mode: extra holds the expanded map, and handler and other hold the two action
     * callbacks.
     */
    constructor(
        retirada: RetiradaFeita,
        index: Int,
        expandidos: LinkedHashMap<*, *>,
        aoPrimeiraAcao: () -> Unit,
        aoSegundaAcao: () -> Unit,
    ) : this(1, retirada, index, expandidos, aoPrimeiraAcao, aoSegundaAcao)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val f: f_2 = obj as f_2
                val separated = source as SaveStep
                val itens = separated.ativas
                val viewModel = handler as TordaVelViewModel

                // Adds itens.size items, taking keys and content types from index lookups into
                // that same list, so items follow the order of ativas.
                f.o(
                    itens.size,
                    ChavePorIndice(SeletorDeChave(6), 8, itens),
                    TipoPorIndice(7, itens),
                    e_2(MemberRef(itens, viewModel, index, separated), true, -1091073711),
                )

                // The state value is read again before each group and cast to the set of collapsed
                // keys.
                val recolhidos = (other as c1_2<*>).value as Set<String>
                val t = extra as (String) -> Unit
                // The groups come after the active items in this fixed order: Guardadas, Sem
                // worktree, then Sem aba no PC.
                ChatUi.drawerGroup(f, ConversationLocation.GUARDADA, "Guardadas", separated.guardadas, recolhidos, t, viewModel)
                val recolhidos2 = (other as c1_2<*>).value as Set<String>
                val t2 = extra as (String) -> Unit
                ChatUi.drawerGroup(f, ConversationLocation.SEM_WORKTREE, "Sem worktree", separated.semWorktree, recolhidos2, t2, viewModel)
                val recolhidos3 = (other as c1_2<*>).value as Set<String>
                val t3 = extra as (String) -> Unit
                ChatUi.drawerGroup(f, ConversationLocation.SEM_ABA, "Sem aba no PC", separated.semAba, recolhidos3, t3, viewModel)
            }
            else -> {
                val f: f_2 = obj as f_2
                val stored = source as RetiradaFeita

                run {
                    // Adds the header item before any result line.
                    f_2.n(
                        f,
                        null,
                        e_2(ListaItensComposable(index, stored), true, -1910072383),
                        3,
                    )
                    // Each line item's content gets the lines, the expanded map and the stored
                    // withdrawal.
                    val linhas: List<DesfechoDaLinha> = stored.resultado.linhas
                    f.o(
                        linhas.size,
                        D0_2(ChaveDaLinha(9), 11, linhas),
                        ItemsIndexer(linhas, 8),
                        e_2(
                            LazyItemContent(linhas, extra as LinkedHashMap<*, *>, stored, 21), true, -632812321,
                        ),
                    )
                    val resultado = stored.resultado
                    // Item extra só quando alguma linha falhou e o status está entre os abertos.
                    if (resultado.linhas.any { it.desfecho == "falhou" } &&
                        statusAbertos.contains(resultado.status)
                    ) {
                        // The first callback is reachable only through this conditional item.
                        val l = ItemDeAcao(handler as () -> Unit, 9)
                        f_2.n(f, null, e_2(l, true, -1221392186), 3)
                    }
                    // The second callback's item always closes the list. For example, if no line
                    // failed, the list is the header, the lines and this item.
                    val l2 = ItemDeAcao(other as () -> Unit, 10)
                    f_2.n(f, null, e_2(l2, true, 194722410), 3)
                }
            }
        }
    }
}
