package app.sms

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Registro da bancada, persistido no arquivo `bancada-registro.txt` dentro dos
 * arquivos do app.
 */
object DiagnosticLog {
    /**
     * SimpleDateFormat is not thread-safe, so every format call locks this instance. Locale.ROOT
     * keeps the output the same whatever the device locale.
     */
    private val timestampFormat = SimpleDateFormat("dd/MM HH:mm:ss.SSS", Locale.ROOT)
    fun formatTimestamp(millis: Long): String = synchronized(timestampFormat) { timestampFormat.format(Date(millis)) }

    /** Marca de tempo de "agora" no formato do registro (toda entrada de log começa assim). */
    fun timestampNow(): String = formatTimestamp(System.currentTimeMillis())

    /** Mantém só os dígitos do remetente e mostra apenas os quatro últimos. */
    fun maskSender(raw: String?): String {
        val digits = (raw.orEmpty()).filter { it.isDigit() }
        // Example: "+55 (11) 98765-4321" keeps "5511987654321" and shows "•••4321". With fewer
        // than six digits no digit is shown, only the raw length.
        return if (digits.length >= 6) "•••" + digits.substring(digits.length - 4)
        else if (!raw.isNullOrBlank()) "(remetente curto, ${raw.length} car.)" else "(sem remetente)"
    }

    // Linhas do registro, observáveis pela tela em tempo real.
    internal val entries = MutableStateFlow<List<String>>(emptyList())
    val entriesFlow: StateFlow<List<String>> = entries

    /**
     * Locks the DiagnosticLog object, the same monitor used by loadEntries and by the clear in
     * DiagnosticActions, so a write and its list update never interleave with those.
     */
    @Synchronized
    fun appendEntry(context: Context, tag: String?, texto: String) {
        val line = "${timestampNow()} [$tag] $texto"
        // A failed file write is swallowed; the line still reaches the screen.
        runCatching { File(context.applicationContext.filesDir, "bancada-registro.txt").appendText("$line\n") }
        entries.value = entries.value + line
    }

    @Synchronized
    fun loadEntries(context: Context) {
        // A missing or unreadable file replaces the in-memory lines with an empty list.
        entries.value = runCatching { File(context.applicationContext.filesDir, "bancada-registro.txt").readLines() }.getOrDefault(emptyList())
    }
}
