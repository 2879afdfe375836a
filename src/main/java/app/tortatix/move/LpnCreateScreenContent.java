/*
 * Draws one of nine button variants chosen by index: cases 0 to 8, plus a default that takes every
 * other value. Each variant first reads int flags from the second argument and may return early
 * through composer.Q(). Between composer.W(key) and composer.q(false) it takes the CallbackInvoker
 * stored in the composer slot, or builds and stores a new one. Finally it passes that callback, a
 * boolean and a label lambda to f1_2.b in case 0 or to f1_2.m in all other cases.
 */
package app.tortatix.move;

import C0.e0_2;

import app.cadences.ui.CadenceComposableRegistry;

import app.checklist.ui.DispatchContentLambda;
import checklist.EmptyContent;
import app.checklist.ui.MlCancelReason;

import d7.B_2;

import app.albetro.ui5.ColumnMenuLambdas;
import app.albetro.ui5.PipelineScreenLambdas;

import app.schedule.ui.ComposableSingletons;

import storefront.StorefrontComposableCache;

import app.tags.TagComposables;

import app.albetro.theme.AppColors;

import app.ui.f1_2;

/**
 * Dialog action buttons selected by index; each remembers its click callback
 * in the composer and passes a cached label lambda.
 */
public final class LpnCreateScreenContent implements r7.e_2 {
    /**
     * Chooses the branch in invoke. It is not always the index handed to CallbackInvoker: cases 0
     * and 2 to 6 pass their own number, case 1 passes none, and cases 7, 8 and default pass 9, 11
     * and 13.
     */
    public final int index;
    /**
     * Checked with composer.g in every case, so its result decides whether a new CallbackInvoker
     * is built, and captured by each invoker that is built.
     */
    public final r7.e_2 content;
    /**
     * Its getValue result is read on each invoke, so the boolean in cases 1, 3 and 5 to 8 follows
     * the current value; case 0 also checks it with composer.g, and case 1 hands it to the label
     * lambda.
     */
    public final e0_2 codeState;
    /**
     * Never read in this class; it is only captured by each new CallbackInvoker.
     */
    public final e0_2 selectedState;

    public LpnCreateScreenContent(r7.e_2 content, e0_2 codeState,
                                  e0_2 selectedState, int index) {
        this.index = index;
        this.content = content;
        this.codeState = codeState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object child, Object invoker) {
        switch (index) {
            case 0: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                // Worked example: flags 6 gives 6 & 3 = 2, so when composer.D() is also true the
                // case calls composer.Q() and returns B_2.a without reaching W or f1_2; flags 7
                // gives 3 and always continues. Every case opens with this same test.
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                composer.W(-521404241);
                // Only this case ORs composer.g(codeState) into changed, and it uses | rather than
                // ||, so both calls run even when the first returns true; a true result for
                // codeState alone also rebuilds the callback.
                boolean changed = composer.g(content) | composer.g(codeState);
                Object cached = composer.M();
                // The stored object is reused as the callback when changed is false and M()
                // returned anything other than C0.l_2.a; otherwise a CallbackInvoker with index 0
                // is built and written back with g0 before it is used.
                if (changed || cached == C0.l_2.a) {
                    cached = new CallbackInvoker(content, codeState, selectedState, 0);
                    composer.g0(cached);
                }
                r7.a_2 callback = (r7.a_2) cached;
                // Comes after the slot read and write and before the f1_2 call in every case,
                // pairing with the W call above.
                composer.q(false);
                g0.o0_2 defaultValue = app.ui.A_2.a;
                // Case 0 alone uses f1_2.b. It passes a literal false as the third argument and,
                // as the fifth argument, what app.ui.A_2.a returns for AppColors.primaryIconColor;
                // the label is the static moverBotaoLambda.
                f1_2.b(
                    callback,
                    null,
                    false,
                    null,
                    app.ui.A_2.a(
                        AppColors.primaryIconColor,
                        0L,
                        composer,
                        14),
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdaCache.moverBotaoLambda,
                    composer,
                    805306368,
                    0x1EE);
                return B_2.a;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                composer.W(2098454719);
                // Unlike case 0, only content is checked, so a change in codeState alone keeps the
                // stored callback; this three-argument CallbackInvoker takes codeState first.
                boolean changed = composer.g(content);
                Object cached = composer.M();
                if (changed || cached == C0.l_2.a) {
                    cached = new CallbackInvoker(codeState, content, selectedState);
                    composer.g0(cached);
                }
                r7.a_2 callback = (r7.a_2) cached;
                composer.q(false);
                // The boolean is true only while codeState holds a non-null value. The label is
                // built here through K0.f_2.b with a DispatchContentLambda on codeState, rather
                // than being a static field as in the other cases.
                f1_2.m(
                    callback,
                    null,
                    (MlCancelReason) codeState.getValue() != null,
                    null,
                    null,
                    null,
                    null,
                    null, null,
                    K0.f_2.b(
                        646599000,
                        new DispatchContentLambda(codeState, 1),
                        composer),
                    composer,
                    805306368,
                    0x1FA);
                return B_2.a;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                composer.W(-466382940);
                boolean changed = composer.g(content);
                Object cached = composer.M();
                if (changed || cached == C0.l_2.a) {
                    cached = new CallbackInvoker(content, codeState, selectedState, 2);
                    composer.g0(cached);
                }
                r7.a_2 callback = (r7.a_2) cached;
                composer.q(false);
                // The boolean is a literal false and the label is EmptyContent.content;
                // CallbackInvoker gets index 2.
                f1_2.m(
                    callback,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null, null,
                    EmptyContent.content,
                    composer,
                    805306368,
                    0x1FE);
                return B_2.a;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                composer.W(1574266080);
                boolean changed = composer.g(content);
                Object cached = composer.M();
                if (changed || cached == C0.l_2.a) {
                    cached = new CallbackInvoker(content, codeState, selectedState, 3);
                    composer.g0(cached);
                }
                r7.a_2 callback = (r7.a_2) cached;
                composer.q(false);
                // The boolean is the negation of isBlank on codeState's text: "" and "   " give
                // false, "LPN1" gives true.
                f1_2.m(
                    callback,
                    null,
                    !kotlin.text.StringsKt.isBlank((String) codeState.getValue()),
                    null,
                    null,
                    null,
                    null,
                    null, null,
                    ColumnMenuLambdas.label,
                    composer,
                    805306368,
                    0x1FA);
                return B_2.a;
            }
            case 4: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                composer.W(33749155);
                boolean changed = composer.g(content);
                Object cached = composer.M();
                if (changed || cached == C0.l_2.a) {
                    cached = new CallbackInvoker(content, codeState, selectedState, 4);
                    composer.g0(cached);
                }
                r7.a_2 callback = (r7.a_2) cached;
                composer.q(false);
                // Same shape as case 2, but with PipelineScreenLambdas.label and CallbackInvoker
                // index 4.
                f1_2.m(
                    callback,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null, null,
                    PipelineScreenLambdas.label,
                    composer,
                    805306368,
                    0x1FE);
                return B_2.a;
            }
            case 5: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                composer.W(2097307357);
                boolean changed = composer.g(content);
                Object cached = composer.M();
                if (changed || cached == C0.l_2.a) {
                    cached = new CallbackInvoker(content, codeState, selectedState, 5);
                    composer.g0(cached);
                }
                r7.a_2 callback = (r7.a_2) cached;
                composer.q(false);
                // The boolean is true when a_2.e applied to codeState's text returns more than 0.
                // Cases 6, 7 and 8 use the same test and differ only in key, label and invoker
                // index.
                f1_2.m(
                    callback,
                    null,
                    android.gov.nist.javax.sip.clientauthutils.a_2.e((String) codeState.getValue()) > 0,
                    null,
                    null,
                    null,
                    null,
                    null, null,
                    CadenceComposableRegistry.cadenceListTitle,
                    composer,
                    805306368,
                    0x1FA);
                return B_2.a;
            }
            case 6: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                composer.W(1332479654);
                boolean changed = composer.g(content);
                Object cached = composer.M();
                if (changed || cached == C0.l_2.a) {
                    cached = new CallbackInvoker(content, codeState, selectedState, 6);
                    composer.g0(cached);
                }
                r7.a_2 callback = (r7.a_2) cached;
                composer.q(false);
                // The label is CadenceComposableRegistry.stepListLabel and the invoker index is 6.
                f1_2.m(
                    callback,
                    null,
                    android.gov.nist.javax.sip.clientauthutils.a_2.e((String) codeState.getValue()) > 0,
                    null,
                    null,
                    null,
                    null,
                    null, null,
                    CadenceComposableRegistry.stepListLabel,
                    composer,
                    805306368,
                    0x1FA);
                return B_2.a;
            }
            case 7: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                composer.W(-1933731902);
                boolean changed = composer.g(content);
                Object cached = composer.M();
                if (changed || cached == C0.l_2.a) {
                    // Case 7 passes 9, not 7, to CallbackInvoker, with
                    // StorefrontComposableCache.pageListLambda as the label.
                    cached = new CallbackInvoker(content, codeState, selectedState, 9);
                    composer.g0(cached);
                }
                r7.a_2 callback = (r7.a_2) cached;
                composer.q(false);
                f1_2.m(
                    callback,
                    null,
                    android.gov.nist.javax.sip.clientauthutils.a_2.e((String) codeState.getValue()) > 0,
                    null,
                    null,
                    null,
                    null,
                    null, null,
                    StorefrontComposableCache.pageListLambda,
                    composer,
                    805306368,
                    0x1FA);
                return B_2.a;
            }
            case 8: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                composer.W(2069726487);
                boolean changed = composer.g(content);
                Object cached = composer.M();
                if (changed || cached == C0.l_2.a) {
                    // Case 8 passes 11 to CallbackInvoker, with TagComposables.leadTagLabel as the
                    // label.
                    cached = new CallbackInvoker(content, codeState, selectedState, 11);
                    composer.g0(cached);
                }
                r7.a_2 callback = (r7.a_2) cached;
                composer.q(false);
                f1_2.m(
                    callback,
                    null,
                    android.gov.nist.javax.sip.clientauthutils.a_2.e((String) codeState.getValue()) > 0,
                    null,
                    null,
                    null,
                    null,
                    null, null,
                    TagComposables.leadTagLabel,
                    composer,
                    805306368,
                    0x1FA);
                return B_2.a;
            }
            default: {
                // Reached for index 9 and above or any negative index; it passes 13 to
                // CallbackInvoker, a literal false and ComposableSingletons.agendaLambda.
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                composer.W(1494812261);
                boolean changed = composer.g(content);
                Object cached = composer.M();
                if (changed || cached == C0.l_2.a) {
                    cached = new CallbackInvoker(content, codeState, selectedState, 13);
                    composer.g0(cached);
                }
                r7.a_2 callback = (r7.a_2) cached;
                composer.q(false);
                f1_2.m(
                    callback,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null, null,
                    ComposableSingletons.agendaLambda,
                    composer,
                    805306368,
                    0x1FE);
                return B_2.a;
            }
        }
    }
}
