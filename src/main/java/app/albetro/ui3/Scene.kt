package app.albetro.ui3

/** Uma cena sugerida: o texto que vira o prompt e, se houver, o formato dela. */
data class Scene(
    val text: String,
    val aspectRatio: String? = null,
)
