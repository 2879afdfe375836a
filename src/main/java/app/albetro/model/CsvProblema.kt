package app.albetro.model

/**
 * Only missing header, no rows or unclosed quotes are fatal; other problem types still allow
 * importing.
 */
data class CsvProblema(
    val tipo: CsvErrorType,
    /** Linha física no arquivo. */
    val linhaFisica: Int,
    val detalhe: String,
) {
    /** Erro que impede importar qualquer coisa. */
    val isFatal: Boolean
        get() = this.tipo == CsvErrorType.SEM_CABECALHO || tipo == CsvErrorType.SEM_LINHAS || this.tipo == CsvErrorType.ASPAS_NAO_FECHADAS
}
