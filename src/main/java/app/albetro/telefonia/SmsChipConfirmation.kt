package app.albetro.telefonia

import android.content.Context
import app.sms.DiagnosticLog
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.regex.Pattern

object SmsChipConfirmation {

    /**
     * Pattern.quote wraps the whole template in a literal quote; swapping the placeholder closes
     * it, inserts a six-digit capture group and reopens it. Only those digits vary, so any other
     * change to the text stops the match.
     */
    val CODE_PATTERN = Regex(
        "^" +
            Pattern.quote("Acme: código 000000 para confirmar este chip. Pode apagar esta mensagem.")
                .replace("000000", """\E(\d{6})\Q""") +
            "$"
    )

    /** Último resultado da prova do chip. */
    val resultState = MutableStateFlow<String?>(null)

    /** Mesma flow que [resultState]. */
    val resultStateRef: MutableStateFlow<String?> = resultState

    /** Publica o resultado em [resultState] e registra no diagnóstico. */
    fun publishResult(context: Context, mensagem: String) {
        resultState.value = mensagem
        DiagnosticLog.appendEntry(context, "PROVA", mensagem)
    }

    /** Extrai o código de 6 dígitos de uma mensagem de confirmação, ou null se não casar. */
    fun extractCode(texto: String): String? {
        // Whitespace around the text is tolerated, but any other extra text makes matchEntire fail
        // and returns null.
        val match = CODE_PATTERN.matchEntire(texto.trim())
        return match?.groupValues?.get(1)
    }

    /** Carrega a prova gravada para [subId], ou null se não houver ou se já expirou em [now]. */
    fun load(context: Context, subId: Int, now: Long): ChipProof? {
        val prefs = context.getSharedPreferences("boom.telefonia.prova", 0)
        val prefix = "sub.$subId"
        val numero = prefs.getString("$prefix.numero", null) ?: return null
        val expira = prefs.getLong("$prefix.expira", 0L)
        // A missing expiry reads as 0, so a stored number without one counts as expired. An expiry
        // equal to now is also expired.
        if (expira <= now) {
            return null
        }
        return ChipProof(expira, numero, subId, prefs.getInt("$prefix.slot", 0))
    }

    fun clear(context: Context, subId: Int) {
        context.getSharedPreferences("boom.telefonia.prova", 0).edit().remove("sub.$subId.numero")
            .remove("sub.$subId.slot").remove("sub.$subId.expira").apply()
    }
}
