package app.albetro.production

/** O que a tela de câmeras mostra abaixo do cabeçalho (ver CamerasUiState.status). */
enum class ScreenState { CARREGANDO, FALHA, VAZIO, FILTRO_VAZIO, GRADE }
