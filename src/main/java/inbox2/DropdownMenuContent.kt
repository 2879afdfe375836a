/*
 * Renders one of six small menu or list bodies, selected by kind, from three shared state holders.
 * invoke casts its arguments and passes the composer and change mask to the body for that kind.
 * Each body first checks the mask and may skip. It then gets each callback from M(), building one
 * and storing it with g0 only when M() returns the C0.l_2.a sentinel, and brackets each lookup
 * between W(key) and q(false). The callbacks capture state, onFirst and onSecond, and are passed
 * with text or data to a renderer.
 */
package inbox2

import C0.e0_2
import C0.p_2
import app.access.screen.StateSetter
import app.access.screen.WebhookUiActions
import app.albetro.model.CatalogComposableCacheD
import app.albetro.promo.ExportActions
import design.PullToRefreshComponent
import dispatch.ManifestFilter
import menus.DropdownLambdas
import recruitment.ScreenComposableLambdas
import selection.SelectionLambda
import team.TeamMenuLambdas
import actions.StateUpdateLambda

/**
 * state is read directly only in kinds 0 and 4. The webhook, catalog, screen and team bodies pass
 * it into the callbacks they build.
 */
class DropdownMenuContent(
    private val state: e0_2<*>,
    private val onFirst: e0_2<*>,
    private val onSecond: e0_2<*>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * p1 is ignored. p2 must be a p_2 and p3 a non-null Number, or the casts throw before any body
     * runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as p_2
        val changed = (p3 as Number).toInt()
        // Kinds 0 to 4 map to their own body; every other value, negative ones included, renders
        // teamMenu.
        when (kind) {
            0 -> pullToRefreshContent(composer, changed)
            1 -> webhookMenu(composer, changed)
            2 -> catalogMenu(composer, changed)
            3 -> screenMenu(composer, changed)
            4 -> manifestItem(composer, changed)
            else -> teamMenu(composer, changed)
        }
    }

    private fun pullToRefreshContent(composer: p_2, changed: Int) {
        // Masking with 0x11 keeps bits 0 and 4, so the skip path is possible only when bit 4 is
        // set and bit 0 is clear. For example, changed 16 gives 16 and skips if D() returns true,
        // while 17 gives 17 and always renders. D() is not called when the mask test fails.
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
            return
        }
        // The cast runs before any callback lookup, so a state value that is not an InboxView
        // throws before the first W call.
        val value = state.value as InboxView
        composer.W(2114775678)
        // The slot value is reused unless it is the same object as C0.l_2.a. A StateSetter around
        // onFirst is constructed and stored with g0 only when the lookup yields that sentinel.
        var firstCallback = composer.M()
        val empty = C0.l_2.a
        if (firstCallback === empty) {
            firstCallback = StateSetter(onFirst, 22)
            composer.g0(firstCallback)
        }
        composer.q(false)
        composer.W(2114777406)
        var secondCallback = composer.M()
        if (secondCallback === empty) {
            secondCallback = StateSetter(onSecond, 23)
            composer.g0(secondCallback)
        }
        composer.q(false)
        // Only the Function1 type is checked at runtime by these casts; the parameter and return
        // types are not.
        PullToRefreshComponent.content(
            value, firstCallback as Function1<Any?, Unit>, secondCallback as Function1<Any?, Unit>, composer, 432
        )
    }

    private fun webhookMenu(composer: p_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
            return
        }
        val firstText = DropdownLambdas.firstText
        // Both items follow the same pattern with separate keys. Each builds a WebhookUiActions
        // over state and its own handler, with trailing 7 or 8.
        composer.W(814442626)
        var firstCallback = composer.M()
        val empty = C0.l_2.a
        if (firstCallback === empty) {
            firstCallback = WebhookUiActions(state, onFirst, 7)
            composer.g0(firstCallback)
        }
        composer.q(false)
        y0.t_2.b(
            firstText, firstCallback as Function0<Unit>, null, DropdownLambdas.firstIcon, null, false, null, null, null,
            composer, 3126, 500
        )
        val secondText = DropdownLambdas.secondText
        composer.W(814452064)
        var secondCallback = composer.M()
        if (secondCallback === empty) {
            secondCallback = WebhookUiActions(state, onSecond, 8)
            composer.g0(secondCallback)
        }
        composer.q(false)
        y0.t_2.b(
            secondText, secondCallback as Function0<Unit>, null, DropdownLambdas.secondIcon, null, false, null, null, null,
            composer, 3126, 500
        )
    }

    private fun catalogMenu(composer: p_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
            return
        }
        val firstText = CatalogComposableCacheD.firstText
        // Same two-item shape as webhookMenu, but without icons, using WebhookUiActions with
        // trailing 23 and 24.
        composer.W(2014362304)
        var firstCallback = composer.M()
        val empty = C0.l_2.a
        if (firstCallback === empty) {
            firstCallback = WebhookUiActions(state, onFirst, 23)
            composer.g0(firstCallback)
        }
        composer.q(false)
        y0.t_2.b(firstText, firstCallback as Function0<Unit>, null, null, null, false, null, null, null, composer, 54, 508)
        val secondText = CatalogComposableCacheD.secondText
        composer.W(2014368541)
        var secondCallback = composer.M()
        if (secondCallback === empty) {
            secondCallback = WebhookUiActions(state, onSecond, 24)
            composer.g0(secondCallback)
        }
        composer.q(false)
        y0.t_2.b(secondText, secondCallback as Function0<Unit>, null, null, null, false, null, null, null, composer, 54, 508)
    }

    private fun screenMenu(composer: p_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
            return
        }
        val firstText = ScreenComposableLambdas.firstText
        // Like catalogMenu, but the callbacks are SelectionLambda instances over state with
        // trailing 1 and 2.
        composer.W(358986658)
        var firstCallback = composer.M()
        val empty = C0.l_2.a
        if (firstCallback === empty) {
            firstCallback = SelectionLambda(state, onFirst, 1)
            composer.g0(firstCallback)
        }
        composer.q(false)
        y0.t_2.b(firstText, firstCallback as Function0<Unit>, null, null, null, false, null, null, null, composer, 54, 508)
        val secondText = ScreenComposableLambdas.secondText
        composer.W(358993190)
        var secondCallback = composer.M()
        if (secondCallback === empty) {
            secondCallback = SelectionLambda(state, onSecond, 2)
            composer.g0(secondCallback)
        }
        composer.q(false)
        y0.t_2.b(secondText, secondCallback as Function0<Unit>, null, null, null, false, null, null, null, composer, 54, 508)
    }

    private fun manifestItem(composer: p_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
            return
        }
        // This body needs state to hold a ManifestFilter and reads its items. Its single callback
        // is built from both onFirst and onSecond, not from state.
        val items = (state.value as ManifestFilter).items
        composer.W(-1131657517)
        var callback = composer.M()
        if (callback === C0.l_2.a) {
            callback = StateUpdateLambda(onFirst, onSecond, 24)
            composer.g0(callback)
        }
        composer.q(false)
        ExportActions.list(items, callback as Function1<Any?, Unit>, composer, 48)
    }

    private fun teamMenu(composer: p_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
            return
        }
        val firstText = TeamMenuLambdas.firstText
        // Same shape as screenMenu, with SelectionLambda trailing 17 and 18.
        composer.W(391268733)
        var firstCallback = composer.M()
        val empty = C0.l_2.a
        if (firstCallback === empty) {
            firstCallback = SelectionLambda(state, onFirst, 17)
            composer.g0(firstCallback)
        }
        composer.q(false)
        y0.t_2.b(firstText, firstCallback as Function0<Unit>, null, null, null, false, null, null, null, composer, 54, 508)
        val secondText = TeamMenuLambdas.secondText
        composer.W(391275518)
        var secondCallback = composer.M()
        if (secondCallback === empty) {
            secondCallback = SelectionLambda(state, onSecond, 18)
            composer.g0(secondCallback)
        }
        composer.q(false)
        y0.t_2.b(secondText, secondCallback as Function0<Unit>, null, null, null, false, null, null, null, composer, 54, 508)
    }
}
