package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

/** Novo colaborador: referencia o membro pelo id. */
@JsonClass(generateAdapter = true)
data class NovoColaborador(
    val memberId: Long,
    val cpf: String? = null,
    val pisNis: String? = null,
    val registrationNumber: String? = null,
    val position: String? = null,
    val department: String? = null,
)
