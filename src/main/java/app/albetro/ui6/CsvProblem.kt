package app.albetro.ui6

// Problema encontrado no CSV, referenciado à linha física do arquivo.
// [type] SEM_CABECALHO, SEM_LINHAS e ASPAS_NAO_FECHADAS são fatais.
internal data class CsvProblem(
    val type: CsvIssueType,
    val physicalLine: Int,
    val detail: String,
) {
    /**
     * Every CsvIssueType value not listed here is non-fatal.
     */
    val isFatal: Boolean
        get() =
            type == CsvIssueType.SEM_CABECALHO ||
                type == CsvIssueType.SEM_LINHAS ||
                type == CsvIssueType.ASPAS_NAO_FECHADAS

    /**
     * Log output shows the labels CsvProblema, tipo, linhaFisica and detalhe, not the property
     * names.
     */
    override fun toString(): String =
        "CsvProblema(tipo=$type, linhaFisica=$physicalLine, detalhe=$detail)"
}
