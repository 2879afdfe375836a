package integrationhealth

import app.albetro.feature.integrationhealth.IntegrationHealth
import retrofit2.http.GET

/** Saúde das integrações: lojas, tokens, sincronizações e webhooks. */
interface IntegrationHealthApi {
    @GET("api/integrations/health")
    suspend fun fetch(): IntegrationHealth
}
