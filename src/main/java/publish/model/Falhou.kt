package publish.model

/** Falha não transitória — não re-tenta nem cai no polling, pois o job já terminou em erro. */
data class Falhou(val frase: String) : PublishResult
