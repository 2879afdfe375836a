package app.ponto

/** Uma tentativa de marcação — quem e em que direção. */
internal data class PunchAttempt(
    val employeeId: Int,
    val direcao: Direcao,
    val clientSeq: String
) {
    override fun toString(): String =
        "Tentativa(employeeId=$employeeId, direcao=$direcao, clientSeq=$clientSeq)"
}
