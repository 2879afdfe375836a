package app.albetro.feature.centraldesms.telefonia

/** A instância que passa a atender o canal (o corpo do vínculo; o campo é o de [CanalDaOrg]). */
data class VinculoDaInstancia(val linkedInstanceChannelId: Long)
