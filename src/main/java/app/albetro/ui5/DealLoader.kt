/*
 * Holds a repository, session, deal, key, state and two callbacks, and on invoke passes its
 * receiver to Gestures.go with a K_2 built from ListContentBuilder (repository, session, deal,
 * key, state), ScreenActionLambda (onResult, session, deal, onError), ActionInvoker and
 * CallbackHandler (constants 16 and 2 with session) and null.
 */
package app.albetro.ui5

import actions.ListContentBuilder
import app.approval.CallbackHandler
import valdedex.ActionInvoker
import app.albetro.feature.pipeline.Deal
import app.albetro.ui3.ScreenActionLambda
import app.pelverix.ui.Gestures

class DealLoader(
    private val repository: c1.a_2,
    private val session: CredencialRosto,
    private val deal: Deal,
    private val dealKey: String,
    private val state: C0.e0_2<Any?>,
    private val onResult: Function1<Any, Unit>,
    private val onError: Function2<Any, Any, Unit>,
) {
    suspend fun app.pointer.input.B_2.invoke() {
        Gestures.go(
            this,
            animation.K_2(
                ListContentBuilder(repository, session, deal, dealKey, state),
                ScreenActionLambda(onResult, session, deal, onError),
                ActionInvoker(16, session),
                CallbackHandler(2, session),
                null,
            ),
        )
    }
}
