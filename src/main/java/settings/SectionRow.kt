package settings

import androidx.compose.ui.graphics.Color

/** Uma linha de um grupo de seções. */
data class SectionRow(
    val title: String,
    val color: Color,
    /** Painel aberto pela linha; `null` quando não há. */
    val panel: EstadoDaRequisicao? = null,
    /** Caminho web da linha; `null` quando não há. */
    val webPath: String? = null,
)
