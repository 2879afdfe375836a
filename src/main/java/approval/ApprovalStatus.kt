package approval

/** Como terminou uma aprovação de acesso neste aparelho: negada, ou fechada sem decisão. */
enum class ApprovalStatus { NEGADA, FECHADA }
