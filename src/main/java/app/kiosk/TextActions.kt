/*
 * Applies the captured text to one argument, chosen by kind. Most branches return a copy of a
 * form, scan or settings state with one field taken from the text. Others set a semantics
 * contentDescription and return Unit. Some branches trim the text first or cap it with take(500),
 * take(120) or take(300). The argument must have the type the branch casts to, or the cast throws.
 */
package app.kiosk

import app.albetro.feature.booking.BookingDayHours
import app.albetro.feature.settings.DealAutoCreationSettings
import app.albetro.feature.settings.NotificationPreferences
import app.warehouse.ZenbetixItem
import app.warehouse.ItemKind
import app.kiosk.forms.TextFieldState
import app.albetro.callbacks.NotFoundUi
import app.albetro.callbacks.PegarMaterialUiState
import app.attributes.FamilyLine
import app.kiosk.settings.SettingsForm
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Funções de um argumento que usam o texto capturado. */
class TextActions(val text: String, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any =
        when (kind) {
            0 -> { val t = p0 as SemanticsPropertyReceiver; t.contentDescription = "Bater o ponto de $text"; Unit }
            // take(500) keeps at most the first 500 characters, and shorter text passes through
            // unchanged.
            1 -> { val t = p0 as TextFieldState; t.copy(text = text.take(500)) }
            2 -> { val t = p0 as TextFieldState; t.copy(displayText = text) }
            3 -> { val t = p0 as SemanticsPropertyReceiver; t.contentDescription = text; Unit }
            // Compares the trimmed scan with the trimmed task sku, ignoring case. " abc-1 "
            // against "ABC-1" sets status BIN and clears erro. An empty scan or a mismatch leaves
            // status unchanged and sets erro quoting both values.
            4 -> { val t = p0 as ZenbetixItem; val lido = text.trim(); if (lido.isNotEmpty() && lido.equals(t.tarefa.sku.trim(), ignoreCase = true)) t.copy(status = ItemKind.BIN, erro = null) else t.copy(erro = "Lido \"$lido\" · esperado \"${t.tarefa.sku.trim()}\"") }
            // Removes text from attributes; when text is absent, the copy keeps the same
            // attributes.
            5 -> { val t = p0 as FamilyLine; t.copy(attributes = t.attributes.minus(text)) }
            6 -> { val t = p0 as SemanticsPropertyReceiver; t.contentDescription = text; Unit }
            7 -> { val t = p0 as BookingDayHours; t.copy(from = text) }
            8 -> { val t = p0 as BookingDayHours; t.copy(to = text) }
            9 -> { val t = p0 as SemanticsPropertyReceiver; t.contentDescription = text; Unit }
            10 -> { val t = p0 as SemanticsPropertyReceiver; t.contentDescription = text; Unit }
            11 -> { val t = p0 as PegarMaterialUiState; t.copy(buscaProduto = text.take(120)) }
            12 -> { val t = p0 as PegarMaterialUiState; t.copy(buscaSkuEdicao = text) }
            13 -> { val t = p0 as PegarMaterialUiState; t.copy(notaLivre = text) }
            // Editing inlinePeso also clears selecionado.
            14 -> { val t = p0 as PegarMaterialUiState; t.copy(inlinePeso = text, selecionado = null) }
            15 -> { val t = p0 as PegarMaterialUiState; t.copy(tara = text) }
            16 -> { val t = p0 as PegarMaterialUiState; t.copy(obs = text) }
            // Starts a fresh NotFoundUi from the trimmed text, capped at 300 characters; every
            // other constructor argument is empty, null or false.
            17 -> { val t = p0 as PegarMaterialUiState; t.copy(naoEncontrado = NotFoundUi(text.trim().take(300), "", null, null, false, null, false, null, false)) }
            // Editing desc clears any earlier erro.
            18 -> { val t = p0 as NotFoundUi; t.copy(desc = text, erro = null) }
            19 -> { val t = p0 as PegarMaterialUiState; t.copy(materialSelecionado = text) }
            // num is capped at 300 characters, and erro is cleared as it is in the desc branch.
            20 -> { val t = p0 as NotFoundUi; t.copy(num = text.take(300), erro = null) }
            // Announces how many digits have been typed: text "1234" gives "4 de 8 números
            // digitados".
            21 -> { val t = p0 as SemanticsPropertyReceiver; t.contentDescription = "${text.length} de 8 números digitados"; Unit }
            22 -> { val t = p0 as DealAutoCreationSettings; t.copy(pipelineNewDeal = text) }
            23 -> { val t = p0 as DealAutoCreationSettings; t.copy(stageNewDeal = text) }
            24 -> { val t = p0 as NotificationPreferences; t.copy(quietTimeStart = text) }
            25 -> { val t = p0 as NotificationPreferences; t.copy(quietTimeEnd = text) }
            // The settings-form branches from here on copy the raw text without trimming or length
            // limits.
            26 -> { val t = p0 as SettingsForm; t.copy(timezone = text) }
            27 -> { val t = p0 as SettingsForm; t.copy(effectiveUntil = text) }
            28 -> { val t = p0 as SettingsForm; t.copy(defaultFilter = text) }
            else -> { val t = p0 as SettingsForm; t.copy(name = text) }
        }
}
