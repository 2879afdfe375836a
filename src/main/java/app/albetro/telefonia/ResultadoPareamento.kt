package app.albetro.telefonia

/** O desfecho do pareamento do aparelho: [Pareado] ou [Recusado]. */
sealed interface ResultadoPareamento
