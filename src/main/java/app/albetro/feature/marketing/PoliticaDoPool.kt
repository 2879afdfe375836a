package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/** Como o pool anda. Os nomes dos campos são os mesmos do contrato JSON. */
@JsonClass(generateAdapter = true)
data class PoliticaDoPool(
    val ligado: Boolean? = null,
    /** Verba diária do pool, em R$. */
    val verbaDiariaBrl: Double? = null,
    val modoDeAdmissao: String? = null,
    val pisoPorPecaBrl: Double? = null,
    val tetoDePecas: Int? = null,
    val eventoDeOtimizacao: String? = null,
    val fadiga: FadigaDoPool? = null,
    val diaDaVirada: Int? = null,
    val avisarNoGrupo: Boolean? = null,
    /** A cartilha da avaliação das peças (MarketingUi's PoolPolicySection). */
    val inactivityDays: Int? = null,
    val approvalSteps: Int? = null,
    val reprovaDias: Int? = null,
    val reprova: Boolean? = null,
    val retencaoAlarm: Boolean? = null,
    val deadlineAbsDate: String? = null,
)
