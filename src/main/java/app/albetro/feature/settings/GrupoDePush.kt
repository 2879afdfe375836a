package app.albetro.feature.settings

/** Um grupo do catálogo de push: [id] é a chave que os tipos citam em `grupo`. */
data class GrupoDePush(
    val id: String,
    val rotulo: String,
)
