/*
 * Maps one raw form value onto a named settings key. The constructor's kind selects a branch that
 * casts the value, parses it where needed, and passes the key, the resulting value and a helper
 * object to one of three SettingsWriter update methods.
 */
package app.albetro.ui2

import app.albetro.flow.ActionCallback
import app.albetro.ui.FormMutator
import app.albetro.ui.FormValueUpdater
import app.albetro.util.ToStringHelper

/**
 * Kinds 0 to 12 each pick a fixed key, and any other int falls into the else branch.
 */
class ConfigFieldUpdater(private val settings: SettingsWriter, private val kind: Int) : (Any?) -> Unit {
    /**
     * The value must match the branch's type; a String passed where Boolean is expected throws
     * ClassCastException from the cast.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val b = value as Boolean
                settings.update("enabled", b, SettingsCopyFunction(b, 9))
            }
            1 -> {
                val s = value as String
                // Text that fails to parse is stored as 0.0 rather than skipped.
                settings.update("dailyCapBrl", AssetActions.parseMoney(s) ?: 0.0, FormValueUpdater(s, 12))
            }
            2 -> {
                val s = value as String
                // The fallback here is 1.0, not 0.0 as in kind 1.
                settings.update("roasFloor", AssetActions.parseMoney(s) ?: 1.0, FormValueUpdater(s, 13))
            }
            3 -> {
                val s = value as String
                settings.update("poasFloor", ToStringHelper.orDefault(s, "texto", s), FormValueUpdater(s, 11))
            }
            4 -> {
                val b = value as Boolean
                settings.updateWith("ligado", b, SettingsCopyFunction(b, 11))
            }
            5 -> {
                val b = value as Boolean
                settings.updateWith("avisarNoGrupo", b, SettingsCopyFunction(b, 10))
            }
            6 -> {
                val s = value as String
                // The same defaulted v goes both to the key and to SettingsApi, so "abc" writes
                // 0.0 twice.
                val v = AssetActions.parseMoney(s) ?: 0.0
                settings.updateWith("verbaDiariaBrl", v, SettingsApi(0, v))
            }
            7 -> {
                val s = value as String
                // Unlike kind 6, a failed parse is passed on as null.
                val parsed = AssetActions.parseMoney(s)
                settings.updateWith("pisoPorPecaBrl", parsed, ActionCallback(13, parsed))
            }
            8 -> {
                val s = value as String
                // Trimming first means " 12 " becomes 12, while "1.5" or "" become null and are
                // still written.
                val n = s.trim().toString().toIntOrNull()
                settings.updateWith("tetoDePecas", n, IntSettingsFunction(0, n))
            }
            9 -> {
                val s = value as String
                settings.updateWith("modoDeAdmissao", s, FormValueUpdater(s, 14))
            }
            10 -> {
                val s = value as String
                settings.updateWith("eventoDeOtimizacao", s, FormValueUpdater(s, 15))
            }
            11 -> {
                val b = value as Boolean
                settings.updateNullable("ligada", b, SettingsCopyFunction(b, 12))
            }
            12 -> {
                val s = value as String
                val v = AssetActions.parseMoney(s)
                // On a failed parse no update is made and the old value stays.
                if (v != null) settings.updateNullable("frequenciaMaxima", v, SettingsApi(1, v))
            }
            else -> {
                // This branch serves kind 13 and any unmatched kind, and it writes only when the
                // trimmed text is a whole number.
                val s = value as String
                val n = s.trim().toString().toIntOrNull()
                if (n != null) settings.updateNullable("quedaDeCtrPct", n, FormMutator(n, 5))
            }
        }
    }
}
