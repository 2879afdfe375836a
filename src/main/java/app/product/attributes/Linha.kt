package app.product.attributes

import app.albetro.feature.atributos.Membro

/** Um membro, com os atributos propostos e se vai ser aplicado. */
data class Linha(
    val membro: Membro,
    val incluido: Boolean,
    val atributos: Map<String, String>,
)
