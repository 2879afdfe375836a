package approval

/** Como terminou uma aprovação de acesso neste aparelho: aprovada, negada, ou fechada sem decisão. */
enum class ApprovalStatus { APROVADA, NEGADA, FECHADA }
