/*
 * Describes one permission: its full name, short name, whether it applies, and whether it is
 * granted.
 */
package app.sms

data class Estado(
    val nome: String,
    val curto: String,
    val aplica: Boolean,
    val concedida: Boolean,
)
