/*
 * Holds brand kit screen state: the loaded kit, one busy flag per operation, an unsaved-change
 * flag and optional messages.
 */
package app.albetro.ui2

import app.albetro.feature.marketing.BrandKitFull

internal data class BrandKitUiState(
    val kit: BrandKitFull?,
    val carregando: Boolean,
    val salvando: Boolean,
    val reconstruindo: Boolean,
    val destilando: Boolean,
    val notaDoPlaybook: String?,
    val alterado: Boolean,
    val erro: String?,
)
