package app.albetro.telefonia

/** Prova de posse de um chip em andamento: vale até [expira], para o [numero] no chip [subId] do [slot]. */
data class ChipProof(val expira: Long, val numero: String, val subId: Int, val slot: Int)
