package enderecos

/** Carrega as zonas de um galpão. */
internal suspend fun EnderecosScreen.carregarArmazem(galpao: Long) = api.listZones(galpao)
