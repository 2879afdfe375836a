/*
 * A sealed marker type with a nested wrapper around an AuthorityLimit.
 */
package team.members.ui

import app.albetro.feature.team.AuthorityLimit

internal sealed interface SavedAuthorityLimit {
    data class Gravada(val limite: AuthorityLimit)
}
