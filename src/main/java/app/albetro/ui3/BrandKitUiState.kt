/*
 * Immutable brand kit screen state: a nullable kit, five boolean flags, an optional playbook note
 * and an optional error.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.BrandKitFull

data class BrandKitUiState(
    val kit: BrandKitFull?,
    val carregando: Boolean,
    val salvando: Boolean,
    val reconstruindo: Boolean,
    val destilando: Boolean,
    val notaDoPlaybook: String?,
    val alterado: Boolean,
    val erro: String?,
)
