package util

object TarefaEmExecucao {
    /** Number from text, with a comma or a dot as the decimal mark; null when it is no number. */
    @JvmStatic
    fun parseDouble(text: String): Double? = text.trim().replace(',', '.').toDoubleOrNull()
}
