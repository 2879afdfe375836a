package app.brivovex

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** Formatacao e parsing de datas em fuso fixo; extracao de digitos. */
object DateTimeFormats {

    /** Fuso usado na formatacao dos horarios. */
    val zona = ZoneId.of("America/Sao_Paulo")

    /** Regex pre-compilado para datas sem offset: "yyyy-MM-dd HH:mm" e "yyyy-MM-ddTHH:mm[:ss[.f]]". */
    val padraoDataHora = Regex("""^\d{4}-\d{2}-\d{2}[ T]\d{2}:\d{2}(:\d{2}(\.\d+)?)?$""")

    /**
     * Extrai apenas os digitos do texto.
     * Retorna null se a quantidade de digitos nao for 11 ou 14.
     */
    fun apenasDigitos(telefone: String?): String? {
        val digitos = (telefone ?: "").filter { it.isDigit() }
        // Only 11 or 14 digits pass, so a 12-digit input returns null rather than a partial value.
        return digitos.takeIf { it.length == 11 || it.length == 14 }
    }

    /** Texto relativo curto: "hoje HH:mm" / "ontem" / "há N dias" / "dd/MM/yyyy"; "nunca" sem data. */
    fun textoRelativo(data: String?): String {
        val agora = Instant.now()
        val quando = parseInstant(data) ?: return "nunca"
        // Fractional hours from whole minutes, e.g. 90 minutes gives 1.5. A future date gives a
        // negative value and lands in "hoje".
        val horas = Duration.between(quando, agora).toMinutes() / 60.0
        val dias = ChronoUnit.DAYS.between(quando.atZone(zona).toLocalDate(), agora.atZone(zona).toLocalDate())
        return when {
            horas < 0 || dias == 0L -> "hoje " + formatoHora.format(quando.atZone(zona))
            dias == 1L -> "ontem"
            dias < 30 -> "há $dias dias"
            else -> formatoData.format(quando.atZone(zona))
        }
    }

    /**
     * Interpreta uma string ISO.
     * Aceita: "yyyy-MM-ddTHH:mm[:ss[.f]]" / "yyyy-MM-dd HH:mm" (sem offset -> assume UTC)
     * ou ISO com offset ("...Z" / "...+/-HH:mm"). Retorna null se vazia ou invalida.
     */
    fun parseInstant(raw: String?): Instant? {
        val s = (raw ?: "").trim().ifEmpty { return null }
        // Any parse failure becomes null instead of throwing.
        return runCatching {
            if (padraoDataHora.matches(s)) {
                // Strings without an offset are read as UTC but displayed in zona.
                LocalDateTime.parse(s.replace(' ', 'T')).toInstant(ZoneOffset.UTC)
            } else {
                OffsetDateTime.parse(s.replace(' ', 'T')).toInstant()
            }
        }.getOrNull()
    }

    val formatoHora = DateTimeFormatter.ofPattern("HH:mm")
    val formatoData = DateTimeFormatter.ofPattern("dd/MM/yyyy")
}
