package app.product.attributes

/** Os membros (linhas) de uma família. */
data class GrupoDaFamilia(
    val familia: String,
    val linhas: List<Linha>,
)
