package app.albetro.posto

/** Posto registrado para este aparelho: id no servidor (se houver) e rótulo. */
data class PostoDesteAparelho(val id: Int?, val label: String)
