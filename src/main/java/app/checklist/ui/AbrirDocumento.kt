package app.checklist.ui

/** Pede a abertura do documento em [url], exibido com [titulo]. */
data class AbrirDocumento(
    override val titulo: String,
    val url: String,
) : Labeled
