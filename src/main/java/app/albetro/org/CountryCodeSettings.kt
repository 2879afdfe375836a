package app.albetro.org

import app.session.boomAplicarPaisDaOrganizacao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** A organização da sessão (0 = nenhuma) e a carga do país dela a partir das configurações do servidor. */
object CountryCodeSettings {
    @Volatile
    var organizationId: Long = 0L

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun load(organizationId: Long) = boomAplicarPaisDaOrganizacao(organizationId)
}
