/*
 * Turns a one-argument callback into a save on ApprovalViewModel. The kind fixed at construction
 * picks the target: 0–3 write configuration fields through saveField, 4–10 pool policy fields
 * through savePoolField, and the rest fatigue settings through saveFatigueSetting. Each branch
 * casts the untyped value, converts text where needed, and passes the field key, the value and a
 * local state update.
 */
package app.albetro.ui3

/** Grava um campo da configuração, da política do pool ou da fadiga; [kind] escolhe qual. */
internal class ConfigFieldUpdater(private val owner: ApprovalViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any kind above 12 or below 0 falls into the last branch. A value of the wrong type
        // throws at the cast.
        when (kind) {
            0 -> owner.saveField("enabled", value as Boolean) { it.copy(configuration = it.configuration.copy(enabled = value)) }
            // When parseAmount gives null, 0.0 is saved, but dailyCapText keeps what was typed. So
            // "abc" still shows "abc" while 0.0 is sent.
            1 -> { val s = value as String; val v = s.parseAmount() ?: 0.0; owner.saveField("dailyCapBrl", v) { it.copy(dailyCapText = s) } }
            // The fallback here is 1.0, not 0.0.
            2 -> { val s = value as String; val v = s.parseAmount() ?: 1.0; owner.saveField("roasFloor", v) { it.copy(roasText = s) } }
            // Sent as the raw string, with no parsing.
            3 -> { val s = value as String; owner.saveField("poasFloor", s) { it.copy(poasFloorText = s) } }
            4 -> { val b = value as Boolean; owner.savePoolField("ligado", b) { it.copy(ligado = b) } }
            5 -> { val b = value as Boolean; owner.savePoolField("avisarNoGrupo", b) { it.copy(avisarNoGrupo = b) } }
            // Unlike kind 1, state keeps the parsed number rather than the typed text.
            6 -> { val s = value as String; val v = s.parseAmount() ?: 0.0; owner.savePoolField("verbaDiariaBrl", v) { it.copy(verbaDiariaBrl = v) } }
            // There is no fallback here, so text that doesn't parse sends null.
            7 -> { val s = value as String; val v = s.parseAmount(); owner.savePoolField("pisoPorPecaBrl", v) { it.copy(pisoPorPecaBrl = v) } }
            // The text is trimmed before the Int parse. "3.5" or a blank value becomes null.
            8 -> { val s = value as String; val v = s.trim().toIntOrNull(); owner.savePoolField("tetoDePecas", v) { it.copy(tetoDePecas = v) } }
            9 -> { val s = value as String; owner.savePoolField("modoDeAdmissao", s) { it.copy(modoDeAdmissao = s) } }
            10 -> { val s = value as String; owner.savePoolField("eventoDeOtimizacao", s) { it.copy(eventoDeOtimizacao = s) } }
            11 -> { val b = value as Boolean; owner.saveFatigueSetting("ligada", b) { it.copy(ligada = b) } }
            // When the parse fails, nothing is saved, unlike the pool and configuration branches.
            12 -> { val s = value as String; s.parseAmount()?.let { v -> owner.saveFatigueSetting("frequenciaMaxima", v) { it.copy(frequenciaMaxima = v) } } }
            else -> { val s = value as String; s.trim().toIntOrNull()?.let { v -> owner.saveFatigueSetting("quedaDeCtrPct", v) { it.copy(quedaDeCtrPct = v) } } }
        }
    }
}
