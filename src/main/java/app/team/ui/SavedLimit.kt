package app.team.ui

import app.albetro.feature.team.AuthorityLimit

/** Limite já gravado. */
data class Gravada(val limite: AuthorityLimit)
