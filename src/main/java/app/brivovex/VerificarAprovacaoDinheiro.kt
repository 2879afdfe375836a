/*
 * Runs AuthGuard.check alongside an approval job and returns true only for APROVADA.
 */
package app.brivovex

import app.auth.AuthGuard
import app.auth.StatusAprovacao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

suspend fun CoroutineScope.verificarAprovacaoDinheiro(motivo: String): Boolean {
	// UNDISPATCHED runs the block at once, up to its first suspension, before AuthGuard.check is
	// called.
	val aprovacao = async(start = CoroutineStart.UNDISPATCHED, block = RunOnIoCoroutine(motivo))
	AuthGuard.check(motivo, "dinheiro")
	return aprovacao.await() == StatusAprovacao.APROVADA
}
