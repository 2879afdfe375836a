/*
 * Theme option pairing an identifier with its display label.
 */
package app.payments

internal data class PaymentThemeDef(val id: String, val label: String)
