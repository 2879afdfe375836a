/*
 * Holds the immutable screen state: rules, members, a loading flag and two nullable error
 * messages.
 */
package app.obrarel.ui

import app.albetro.feature.obrarel.DistOrgMember
import app.albetro.feature.obrarel.ObraRelRule

internal data class ObraRelUiState(
    val rules: List<ObraRelRule>,
    val members: List<DistOrgMember>,
    val isLoading: Boolean,
    val error: String?,
    val loadError: String?,
)
