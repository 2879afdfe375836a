package app.albetro.status

/**
 * A status's note for a person (no file held it): `finance.Motivo` (text and tone) or
 * `finance.PlaceholderState` (none), as `finance.BankDates.describeBankStatus` gives them.
 */
abstract class StatusNote
