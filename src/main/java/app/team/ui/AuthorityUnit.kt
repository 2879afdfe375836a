package app.team.ui

/** Unit of an authority ceiling: a percentage, or an amount in reais. */
enum class AuthorityUnit { PCT, BRL }
