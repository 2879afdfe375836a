/*
 * Renders two parts of the dispatch screen. The first is the pickup cell, which shows either the
 * romaneio action for a pickup or a short hint. The second is the list of live listings, where the
 * selection decides which listings get paused. The listing list keeps no state of its own: it
 * reads and replaces the caller-owned MutableState set of listing ids, so the caller sees every
 * toggle and can act on the marked ids. The toggle-all label uses marcadosCount as passed by the
 * caller, not a count of that set. Product names come from the caller's nomeDoProduto lookup.
 */
package brivavio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.despacho.DispatchUpcomingPickup
import app.albetro.feature.products.AnuncioNoAr
import common.HintText
import components.PrimaryActionButton
import platforms.platformLabel
import theme.AppColors as BoomColors

@Composable
internal fun PickupComposable(
    count: Int,
    bloqueado: Boolean,
    viewModel: DespachoViewModel,
    pickup: DispatchUpcomingPickup,
    state: DespachoUiState,
) {
    // A positive count shows the action, which stays visible but disabled while bloqueado is true;
    // zero or a negative count falls to the hint instead.
    if (count > 0) {
        PrimaryActionButton(
            text = "Romaneio ($count)",
            onClick = { viewModel.abrirRomaneio(pickup) },
            enabled = !bloqueado,
        )
    } else {
        // Com o painel de elegíveis já presente, mostra só o traço em vez de "nada pronto".
        HintText(if (state.paineis.containsKey(DespachoPainel.ELEGIVEIS)) "—" else "nada pronto")
    }
}

@Composable
internal fun AnunciosNoArContent(
    anuncios: List<AnuncioNoAr>,
    marcadosCount: Int,
    selecionados: MutableState<Set<Long>>,
    mostrarProduto: Boolean,
    nomeDoProduto: (Long?) -> String?,
) {
    Column {
        // The wording changes only at exactly one listing, so an empty list reads "Há 0 anúncios".
        val texto = if (anuncios.size == 1) {
            "Há 1 anúncio no ar em canal de venda. Marcado, ele é pausado; desmarcado, fica no ar."
        } else {
            "Há ${anuncios.size} anúncios no ar em canais de venda. Os marcados são pausados; os desmarcados ficam no ar."
        }
        Text(texto, color = BoomColors.textSecondary, fontSize = 13.sp)
        // The toggle-all button appears only with two or more listings; with a single one, a fixed
        // 8dp spacer keeps the gap above the list.
        if (anuncios.size > 1) {
            val todosMarcados = marcadosCount == anuncios.size
            // Toggle-all replaces the whole set: unmarking empties it, and marking sets it to
            // exactly these listing ids, so ids outside this list are dropped either way.
            TextButton(
                onClick = {
                    selecionados.value = if (todosMarcados) emptySet() else anuncios.map { it.id }.toSet()
                },
                contentPadding = PaddingValues(horizontal = 0.dp),
            ) {
                Text(if (todosMarcados) "Desmarcar todos" else "Marcar todos")
            }
        } else {
            Spacer(Modifier.height(8.dp))
        }
        // The list grows to at most 360dp and scrolls beyond that, so a long list does not push
        // the content below it away.
        Column(
            modifier = Modifier.heightIn(max = 360.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            for (anuncio in anuncios) {
                // marcado is read during composition and alternar captures it; writing a new
                // immutable set to the state triggers recomposition, which recomputes marcado
                // before the next tap.
                val marcado = anuncio.id in selecionados.value
                val alternar = {
                    selecionados.value = if (marcado) {
                        selecionados.value - anuncio.id
                    } else {
                        selecionados.value + anuncio.id
                    }
                }
                // The row click and the checkbox call the same alternar, so tapping either one
                // flips the listing exactly once.
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = alternar).padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(
                        checked = marcado,
                        onCheckedChange = { alternar() },
                        colors = CheckboxDefaults.colors(checkedColor = BoomColors.accent),
                    )
                    // Takes the width left by the checkbox. For the title, blank values count as
                    // missing after trim: title "  " with external id "X9" gives "Anúncio X9", and
                    // with both blank, id 42 gives "Anúncio #42".
                    Column(Modifier.weight(1f)) {
                        // Título; sem ele, o id externo; sem este, o id interno.
                        val titulo = anuncio.title?.trim()?.takeIf { it.isNotEmpty() }
                            ?: anuncio.externalProductId?.trim()?.takeIf { it.isNotEmpty() }?.let { "Anúncio $it" }
                            ?: "Anúncio #${anuncio.id}"
                        Text(
                            titulo,
                            color = BoomColors.textPrimary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        var canal = platformLabel(anuncio.platform)
                        // A null store name becomes empty. The store is appended after a middle
                        // dot only when it is non-blank and differs from the channel label
                        // ignoring case, so a store named like its channel is not shown twice.
                        val loja = anuncio.storeName?.trim() ?: ""
                        if (loja.isNotEmpty() && !loja.equals(canal, ignoreCase = true)) {
                            canal = "$canal · $loja"
                        }
                        Text(canal, color = BoomColors.textSecondary, fontSize = 11.sp)
                        val outras = anuncio.outrasVariacoesNoItem
                        // The extra-variations warning shows only while the listing is marked and
                        // outrasVariacoesNoItem is positive; exactly 1 uses the singular wording.
                        val aviso = if (marcado && outras > 0) {
                            val plataforma = platformLabel(anuncio.platform)
                            if (outras == 1) {
                                "Pausa também 1 variação de outro produto no mesmo anúncio do $plataforma."
                            } else {
                                "Pausa também $outras variações de outros produtos no mesmo anúncio do $plataforma."
                            }
                        } else {
                            null
                        }
                        if (aviso != null) {
                            Text(aviso, color = BoomColors.warning, fontSize = 11.sp)
                        }
                        // The product line needs both mostrarProduto and a non-null name from
                        // nomeDoProduto, which receives the productId as is, including null.
                        if (mostrarProduto) {
                            val nome = nomeDoProduto(anuncio.productId)
                            if (nome != null) {
                                Text(
                                    nome,
                                    color = BoomColors.textSecondary,
                                    fontSize = 11.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
