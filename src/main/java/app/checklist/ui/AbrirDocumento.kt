package app.checklist.ui

/** Pede a abertura do documento em [url], exibido com [titulo]. */
data class AbrirDocumento(
    val titulo: String,
    val url: String,
) : Labeled {
    override fun getLabel(): String = titulo
}
