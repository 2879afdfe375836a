/*
 * Payment method option pairing an identifier with its display label.
 */
package app.payments

internal data class PaymentMethodDef(val id: String, val label: String)
