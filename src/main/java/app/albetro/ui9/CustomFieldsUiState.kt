/*
 * Holds the field list, loading flag and two error texts for one entity type.
 */
package app.albetro.ui9

import app.albetro.feature.settings.EntityField

data class CustomFieldsUiState(
    val entityType: String,
    val fields: List<EntityField>,
    val loading: Boolean,
    val erro: String?,
    val erroDeGesto: String?,
)
