package app.albetro.model

/**
 * Uma linha do arquivo depois de quebrada em campos, com o número da linha física de onde veio.
 */
internal data class CsvLinha(val linhaFisica: Int, val campos: List<String>)
