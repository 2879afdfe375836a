/*
 * Applies a text value to one of several unrelated states, chosen by kind, and returns either a
 * new copy of that state or Unit. Each kind casts p0 to the type it expects, so the caller must
 * pair each kind with the matching input or the cast throws ClassCastException. The semantics
 * kinds pass a label built from value to t1.v_2.d. The other kinds give value to the type's
 * copy$default in one argument slot, in some cases after trimming or shortening it.
 */
package app.ponto

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.albetro.feature.armazenar.TarefaDeZenbetix
import app.albetro.feature.booking.BookingDayHours
import app.albetro.feature.settings.DealAutoCreationSettings
import app.albetro.feature.settings.NotificationPreferences
import app.product.attributes.AttributeRow
import zenbetix.Execucao
import zenbetix.StatusTarefa
import app.albetro.posto.MaterialUiState
import app.albetro.posvenda.GestoNoEvento
import app.albetro.ui9.GeneralForm

/**
 * Function1 callbacks that apply a text value to a screen state or to a semantics receiver.
 * [kind] selects which callback runs.
 */
class SettingsActionFunction(
  val value: String,
  val kind: Int
) : Function1<Any?, Any?> {
  /**
   * Each branch returns right away: Unit for the semantics kinds and the built copy for the rest.
   */
  override fun invoke(p0: Any?): Any? {
    when (kind) {
      0 -> {
        val receiver = p0 as SemanticsPropertyReceiver
        // Adds a fixed prefix to value; for value "X" the text passed is "Bater o ponto de X".
        t1.v_2.d(receiver, "Bater o ponto de " + value)
        return Unit
      }
      1 -> {
        val ocorrencia = p0 as GestoNoEvento
        // Puts value in the first slot, cut to at most 500 characters: a 600-character note keeps
        // its first 500, and shorter text passes whole.
        return GestoNoEvento.`copy$default`(
          ocorrencia,
          value.take(500),
          null,
          false,
          false,
          null,
          61
        )
      }
      2 -> {
        val ocorrencia = p0 as GestoNoEvento
        // Unlike kind 1, value goes into the second slot with no length limit.
        return GestoNoEvento.`copy$default`(
          ocorrencia,
          null,
          value,
          false,
          false,
          null,
          59
        )
      }
      3 -> {
        val receiver = p0 as SemanticsPropertyReceiver
        // Passes value unchanged as the text, unlike kind 0, which adds a prefix.
        t1.v_2.d(receiver, value)
        return Unit
      }
      4 -> {
        val execucao = p0 as Execucao
        val tarefa: TarefaDeZenbetix = execucao.tarefa
        val sku = tarefa.sku
        val lido = value
        // Trims the scan: for lido " ab12 " and sku "AB12", the cleaned text ab12 equals the SKU
        // when case is ignored, so the status becomes BIN.
        val lidoLimpo = lido.trim().toString()
        // The scanned SKU must match the expected one (trimmed, case-insensitive) to advance to the bin step
        val result = if (lidoLimpo.length > 0 && lidoLimpo.equals(sku.trim().toString(), ignoreCase = true)) {
          Execucao.`copy$default`(execucao, StatusTarefa.BIN, null, null, 0.0, false, null, false, null, 445)
        } else {
          val esperado = tarefa.sku
          // On a mismatch the status slot is null and the message shows the raw scan next to the
          // trimmed SKU: scanning "X9 " against sku " AB12" gives Lido "X9 " · esperado "AB12".
          Execucao.`copy$default`(
            execucao,
            null,
            null,
            null,
            0.0,
            false,
            "Lido \"" + lido + "\" · esperado \"" + esperado.trim().toString() + "\"",
            false,
            null,
            447
          )
        }
        return result
      }
      5 -> {
        val row = p0 as AttributeRow
        val atributos = row.atributos
        // Passes atributos with value removed through minus; when value is not there, the
        // collection passed equals the original.
        return AttributeRow.`copy$default`(
          row,
          false,
          atributos.minus(value),
          3
        )
      }
      6 -> {
        val hours = p0 as BookingDayHours
        // Puts value in the first slot of the day hours; kind 7 differs only in using the second
        // slot.
        return BookingDayHours.`copy$default`(
          hours,
          value,
          null,
          null,
          6,
          null
        )
      }
      7 -> {
        // Puts value in the second slot, the counterpart of kind 6.
        val hours = p0 as BookingDayHours
        return BookingDayHours.`copy$default`(
          hours,
          null,
          value,
          null,
          5,
          null
        )
      }
      8 -> {
        val receiver = p0 as SemanticsPropertyReceiver
        // Makes the same call as kind 3, so both kinds give the same result for the same value.
        t1.v_2.d(receiver, value)
        return Unit
      }
      9 -> {
        val receiver = p0 as SemanticsPropertyReceiver
        // Kind 9 matches kinds 3 and 8 as well, passing value unchanged.
        t1.v_2.d(receiver, value)
        return Unit
      }
      10 -> {
        val uiState = p0 as MaterialUiState
        // Cuts value to 120 characters before storing it: a 150-character entry keeps its first
        // 120.
        return MaterialUiState.`copy$default`(uiState, null, null, null, null, null, false, false, null, null, null, null, null, null,
          null, null, null, null, false, null, null, false, null, null, false, null, null, null, null,
          false, null, null, null, null, false, null, false, null, false, null, false, null, false,
          null, null, null, null, null, null, null, false, false, value.take(120), false, null, -1,
          3670015)
      }
      11 -> {
        // Passes value whole, in a different slot from kinds 10 and 12 to 15; these kinds differ
        // only in the position that value takes.
        val uiState = p0 as MaterialUiState
        return MaterialUiState.`copy$default`(uiState, null, null, null, null, null, false, false, null, null, null, null, null, null,
          null, null, null, null, false, null, null, false, null, null, false, null, null, null, null,
          false, null, null, null, null, false, null, false, null, false, value, false, null, false, null,
          null, null, null, null, null, null, false, false, null, false, null, -1, 4194239)
      }
      12 -> {
        val uiState = p0 as MaterialUiState
        return MaterialUiState.`copy$default`(uiState, null, null, null, null, null, false, false, null, null, null, null, null, null,
          null, null, null, null, false, null, null, false, null, null, false, null, null, null, null,
          false, null, null, null, null, false, value, false, null, false, null, false, null, false, null,
          null, null, null, null, null, null, false, false, null, false, null, -1, 4194299)
      }
      13 -> {
        // Kinds 13 to 15 place value among the earlier slots, still with no trimming or length
        // limit.
        val uiState = p0 as MaterialUiState
        return MaterialUiState.`copy$default`(uiState, null, null, null, null, null, false, false, null, null, value, null, null, null,
          null, null, null, null, false, null, null, false, null, null, false, null, null, null, null,
          false, null, null, null, null, false, null, false, null, false, null, false, null, false,
          null, null, null, null, null, null, null, false, false, null, false, null, -513, 4194303)
      }
      14 -> {
        val uiState = p0 as MaterialUiState
        return MaterialUiState.`copy$default`(uiState, null, null, null, null, null, false, false, null, null, null, null, null, null,
          null, null, null, null, false, null, null, false, value, null, false, null, null, null, null,
          false, null, null, null, null, false, null, false, null, false, null, false, null, false,
          null, null, null, null, null, null, null, false, false, null, false, null, -2097153,
          4194303)
      }
      15 -> {
        val uiState = p0 as MaterialUiState
        return MaterialUiState.`copy$default`(uiState, null, null, null, null, null, false, false, null, null, null, value, null, null,
          null, null, null, null, false, null, null, false, null, null, false, null, null, null, null,
          false, null, null, null, null, false, null, false, null, false, null, false, null, false,
          null, null, null, null, null, null, null, false, false, null, false, null, -3073, 4194303)
      }
      16 -> {
        val receiver = p0 as SemanticsPropertyReceiver
        // Builds a count, not the digits: for value "1234" the text is "4 de 8 números digitados",
        // so the label does not contain the PIN itself.
        t1.v_2.d(receiver, value.length.toString() + " de 8 números digitados")
        return Unit
      }
      17 -> {
        val settings = p0 as DealAutoCreationSettings
        // Puts value in the fourth slot of the settings copy; kind 18 uses the fifth slot instead.
        return DealAutoCreationSettings.`copy$default`(
          settings,
          null,
          null,
          null,
          value,
          null,
          23,
          null
        )
      }
      18 -> {
        val settings = p0 as DealAutoCreationSettings
        return DealAutoCreationSettings.`copy$default`(
          settings,
          null,
          null,
          null,
          null,
          value,
          15,
          null
        )
      }
      19 -> {
        val preferences = p0 as NotificationPreferences
        // Puts value in the fifth slot of the preferences; kind 20 moves it to the sixth.
        return NotificationPreferences.`copy$default`(
          preferences,
          null,
          null,
          null,
          null,
          value,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          8175,
          null
        )
      }
      20 -> {
        val preferences = p0 as NotificationPreferences
        return NotificationPreferences.`copy$default`(
          preferences,
          null,
          null,
          null,
          null,
          null,
          value,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          8159,
          null
        )
      }
      21 -> {
        val form = p0 as GeneralForm
        // Kinds 21 to 28 and the else branch each store value unchanged in one slot of
        // GeneralForm: 21 in the first, 24 the second, 22 the third, 23 the fourth, 27 the fifth,
        // 26 the sixth, 25 the seventh and 28 the eighth.
        return GeneralForm.`copy$default`(
          form,
          value,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          8190
        )
      }
      22 -> {
        val form = p0 as GeneralForm
        return GeneralForm.`copy$default`(
          form,
          null,
          null,
          value,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          8187
        )
      }
      23 -> {
        val form = p0 as GeneralForm
        return GeneralForm.`copy$default`(
          form,
          null,
          null,
          null,
          value,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          8183
        )
      }
      24 -> {
        val form = p0 as GeneralForm
        return GeneralForm.`copy$default`(
          form,
          null,
          value,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          8189
        )
      }
      25 -> {
        val form = p0 as GeneralForm
        return GeneralForm.`copy$default`(
          form,
          null,
          null,
          null,
          null,
          null,
          null,
          value,
          null,
          null,
          null,
          null,
          null,
          null,
          8127
        )
      }
      26 -> {
        val form = p0 as GeneralForm
        return GeneralForm.`copy$default`(
          form,
          null,
          null,
          null,
          null,
          null,
          value,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          8159
        )
      }
      27 -> {
        val form = p0 as GeneralForm
        return GeneralForm.`copy$default`(
          form,
          null,
          null,
          null,
          null,
          value,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          8175
        )
      }
      28 -> {
        val form = p0 as GeneralForm
        return GeneralForm.`copy$default`(
          form,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          value,
          null,
          null,
          null,
          null,
          null,
          8063
        )
      }
      else -> {
        // Any kind above 28, and any negative kind, ends up here and stores value in the last
        // field slot of GeneralForm.
        val form = p0 as GeneralForm
        return GeneralForm.`copy$default`(
          form,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          value,
          4095
        )
      }
    }
  }
}
