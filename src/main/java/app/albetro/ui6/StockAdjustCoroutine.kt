package app.albetro.ui6

/** Repassa o caractere e o texto escolhidos à importação do view model. */
internal suspend fun ImportViewModel.stockAdjustCoroutine(
    separador: Char?,
    conteudo: String,
) {
    // Passes both arguments through unchanged, including a null separator.
    runImport(separador, conteudo)
}
