/*
 * Checks user permissions by splitting the requested names into payment capabilities, which go
 * through hasCapability, and other capabilities, which are checked by role and the managed list.
 */
package app.brivovex

import app.albetro.feature.financeiro.PermissoesDoUsuario
import java.util.ArrayList

val PAYMENT_CAPABILITIES: Set<String> = setOf("finance:pay.approve", "finance:pay.execute", "finance:pay.settings")

/**
 * A non-null dinheiro set decides on its own; capabilityManaged and capabilities count only when
 * dinheiro is null.
 */
fun hasCapability(usuario: PermissoesDoUsuario, s: String): Boolean = usuario.dinheiro?.contains(s) ?: (usuario.capabilityManaged == true && s in usuario.capabilities)

fun PermissoesDoUsuario.hasAnyPermission(vararg permissions: String): Boolean {
    val paymentCaps = ArrayList<String>()
    val coreCaps = ArrayList<String>()
    for (p in permissions) {
        if (p in PAYMENT_CAPABILITIES) paymentCaps.add(p) else coreCaps.add(p)
    }

    if (paymentCaps.isNotEmpty()) {
        if (paymentCaps.any { hasCapability(this, it) }) return true
    }

    // A request made only of payment names that all failed ends here, so tenant_admin never grants
    // a payment capability.
    if (coreCaps.isEmpty()) return false

    // Demais permissões: tenant_admin libera; senão exige capabilityManaged
    if (role == "tenant_admin") return true
    if (capabilityManaged != true) return false

    return coreCaps.any { it in capabilities }
}
