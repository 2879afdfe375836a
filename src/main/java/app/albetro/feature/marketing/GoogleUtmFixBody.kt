package app.albetro.feature.marketing

/** Campanhas do Google cuja cobertura de UTM deve ser corrigida; null corrige todas. */
data class GoogleUtmFixBody(val campaignIds: List<String>?)
