package app.albetro.ui3

import app.albetro.feature.marketing.CorpoDoEnvioAoCliente

/**
 * Envia ao repositório um corpo de envio ao cliente vazio para o id informado.
 */
class SendCustomerEmailJob(val owner: ActionOwner, val clientId: Int) : suspend () -> Unit {
    /**
     * A new empty body is built on each run. Failures from the repository propagate to the caller.
     */
    override suspend fun invoke() {
        val repository = owner.getRepository()
        val body = CorpoDoEnvioAoCliente()
        repository.sendImageToSource(clientId, body)
    }
}
