package app.albetro.ui4

import java.util.Locale

/**
 * Endereços de e-mail como o e-mail os lê. O mesmo código está em CameraStatusUtils (classes que o
 * minificador juntou), que fica fora do build por importar a câmera.
 */
object EmailAddressUtils {
    /** O endereço entre '<' e '>' se houver, senão o texto todo, com trim e lowercase (" <A@x> " dá "a@x"). */
    fun normalizeTag(s: String): String {
        val inner = s.substringAfter('<', "").substringBefore('>').takeIf { it.isNotBlank() }
        return (inner ?: s).trim().lowercase(Locale.ROOT)
    }

    /** Os endereços de uma lista separada por vírgula, ponto e vírgula ou linha ("a, ,b;\nc" dá [a, b, c]). */
    fun splitToList(s: String?): ArrayList<String> =
        (s ?: "").split(",", ";", "\n").map { it.trim() }.filterTo(ArrayList()) { it.isNotEmpty() }
}
