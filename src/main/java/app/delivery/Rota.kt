package app.delivery

/** Caminho interno do app derivado do `actionUrl` de um push. */
data class Rota(val caminho: String) : DeliveryTarget
