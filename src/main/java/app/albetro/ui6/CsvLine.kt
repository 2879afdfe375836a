package app.albetro.ui6

// Uma linha do CSV: número da linha física no arquivo e seus campos.
internal data class CsvLine(
    val linhaFisica: Int,
    val campos: List<String>,
) {
    /**
     * toString prints the name CsvLinha, not the class name.
     */
    override fun toString(): String =
        "CsvLinha(linhaFisica=$linhaFisica, campos=$campos)"
}
