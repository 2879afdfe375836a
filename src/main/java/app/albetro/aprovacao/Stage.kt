package app.albetro.aprovacao

/** A etapa da tela de cadastro do celular (`EnrollmentUiState.stage`). */
enum class Stage { INTRO, PENDENTE, CODIGOS, AGUARDA_OUTRA_PESSOA, PRONTO }
