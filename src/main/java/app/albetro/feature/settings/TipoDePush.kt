package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

/**
 * Um tipo de push. `tipo` é a chave estável; `rotulo` + `grupo` vêm do back.
 * `activityType` (opcional) amarra ao tipo de atividade. `ligado` é o valor atual.
 */
@JsonClass(generateAdapter = true)
data class TipoDePush(
    val tipo: String,
    val rotulo: String,
    val grupo: String,
    val activityType: String? = null,
    val ligado: Boolean,
    // Padrão: liga por padrão e texto fixo.
    val ligadoPorPadrao: Boolean = true,
    val textoEditavel: Boolean = false,
)
