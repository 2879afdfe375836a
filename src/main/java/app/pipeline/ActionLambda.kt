/*
 * Serves as one shared callback type for many screens: each instance pairs a MutableState with a
 * kind number, and invoke picks the behaviour by kind. Most kinds cast the argument and store it,
 * some transform it first, and kinds 19, 22 and the fallback treat the argument as a LazyListScope
 * and emit list items instead. An argument of the wrong type for its kind throws
 * ClassCastException at the cast.
 */
package app.pipeline

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.albetro.feature.activities.Activity
import app.kiosk.Formatadores
import app.production.labor.LaborDates
import app.production.labor.LaborGroup
import app.production.labor.LaborState
import app.production.labor.RegistroRow
import app.projects.ProjectColors
import app.projects.ProjectIcons
import java.util.Calendar
import java.util.Date

class ActionLambda(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> state.value = p1 as String
            1 -> state.value = p1 as String
            // keeps only digits and decimal separators
            2 -> state.value = (p1 as String).filter { it.isDigit() || it == '.' || it == ',' }
            3 -> state.value = true
            4 -> state.value = p1 as String
            5 -> state.value = p1 as String
            6 -> state.value = p1 as String
            7 -> state.value = p1 as String
            8 -> state.value = p1 as String
            9 -> state.value = Formatadores.formatar(p1 as String)
            // true when no entry of the map is set
            10 -> state.value = (p1 as Map<*, *>).values.none { it as Boolean }
            11 -> state.value = p1 as Activity
            12 -> state.value = p1 as Activity
            13 -> state.value = p1 as String
            14 -> state.value = p1 as String
            15 -> state.value = p1
            16 -> state.value = p1 as String
            17 -> state.value = p1 as String
            18 -> state.value = p1 as String
            // Emits one 48dp rounded swatch per ProjectColors entry, keyed by the entry name;
            // tapping a swatch stores that entry itself in the state.
            19 -> (p1 as LazyListScope).items(ProjectColors.entries, key = { it.name }) { cor ->
                Box(
                    Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(cor.cor)
                        .clickable { state.value = cor }
                )
            }
            20 -> state.value = p1 as String
            21 -> state.value = p1 as String
            // Same picker pattern for icons but without keys, so items are identified by position;
            // clickable sits before padding, so the whole 48dp box is the tap target.
            22 -> (p1 as LazyListScope).items(ProjectIcons.entries) { icone ->
                Box(
                    Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .clickable { state.value = icone }
                        .padding(10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = icone.imageVector,
                        contentDescription = icone.label,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
            23 -> state.value = p1 as String
            // A 130-character input keeps only its first 120 characters; shorter input passes
            // unchanged.
            24 -> state.value = (p1 as String).take(120)
            // The Int is stored with false as the first element of the pair.
            25 -> state.value = Pair(false, p1 as Int)
            26 -> state.value = p1 as String
            27 -> state.value = p1
            28 -> state.value = p1
            else -> {
                val list = p1 as LazyListScope
                // Here the state is only read: it must already hold a LaborState, and nothing in
                // this branch writes it.
                val ui = state.value as LaborState
                // erroOperacao wins over erroRegistro, and the banner is emitted before any other
                // item, so it sits at the top.
                val erro = ui.erroOperacao ?: ui.erroRegistro
                if (erro != null) {
                    list.item(key = "erro") {
                        Box(
                            Modifier.fillMaxWidth().padding(16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(erro, fontWeight = FontWeight.Bold)
                        }
                    }
                }
                when {
                    // Empty, not concluded and no load error counts as still loading, so only a
                    // spinner is shown.
                    ui.registros.isEmpty() && !ui.concluido && ui.erroRegistro == null -> list.item {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                    // Reached only when erroRegistro is set, so this message appears under the
                    // error banner; when concluido is true control falls to the grouping branch,
                    // which emits nothing for an empty list.
                    ui.registros.isEmpty() && !ui.concluido -> list.item {
                        Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
                            Text("Nenhum registro hoje", fontWeight = FontWeight.Bold)
                        }
                    }
                    // lista agrupada por dia
                    else -> {
                        // groupBy keeps the order in which days first appear in registros, so
                        // groups follow the records' order; a record with a null horario is
                        // grouped as if stamped at the current moment.
                        val grupos = ui.registros
                            .groupBy { LaborDates.inicioDoDia(it.horario ?: Date()).time }
                            .map { (dia, itens) ->
                                val data = Date(dia)
                                val hoje = LaborDates.inicioDoDia(Calendar.getInstance().time)
                                // ontem is taken 86,400,000 ms (24 hours) before hoje and passed
                                // through inicioDoDia again; a day matching neither gets the
                                // formatoDia text.
                                val ontem = LaborDates.inicioDoDia(Date(hoje.time - 86400000L))
                                val label = when (LaborDates.inicioDoDia(data)) {
                                    hoje -> "Hoje"
                                    ontem -> "Ontem"
                                    else -> LaborDates.formatoDia.format(data)
                                }
                                LaborGroup(label, itens)
                            }
                        // Each group emits a header item keyed "day-" plus its label, then its
                        // records; a record's key falls back to its horario text when id is null.
                        grupos.forEach { (label, items) ->
                            list.item(key = "day-$label") {
                                Text(
                                    label,
                                    modifier = Modifier.fillMaxWidth().padding(4.dp, 8.dp),
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            list.items(items, key = { it.id ?: it.horario.toString() }) { reg ->
                                RegistroRow(reg = reg)
                            }
                        }
                    }
                }
            }
        }
    }
}
