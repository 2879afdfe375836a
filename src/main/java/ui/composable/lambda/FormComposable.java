/*
 * Holds, in final fields, the arguments of one of several composable calls together with a kind
 * tag, and replays that call each time invoke runs with a new composer. Five constructors fix kind
 * to a value from 0 to 4, and the sixth takes kind as a parameter. Each stores its values into the
 * shared slots first, second, third, fourth, enabled, onChange and flags. invoke switches on kind,
 * casts each slot back to the type that branch's callee expects, and forwards the slots in that
 * callee's parameter order. The captured values never change between invocations, so only the
 * composer varies from call to call.
 */
package ui.composable.lambda;

import app.albetro.feature.cart.CartDTO;
import app.albetro.feature.questions.MarketplaceQuestion;

import app.pelverix.ui.CartScreens;
import app.pelverix.ui.ProductionDialogs;
import app.pelverix.ui.QuestionScreensKt;

import app.albetro.ui3.AttributionScreens;
import app.crm.ui3.AttributionUiState;
import app.crm.ui3.AttributionViewModel;

import app.albetro.ui4.ComposeScreensKt;
import app.albetro.ui4.PaymentsComposablesKt;

import app.albetro.ui6.InventoryComposables;

import app.payments.ProofRequestState;

import java.util.List;
import java.util.Map;

/**
 * Lambda {@code (composer, changed)} que, conforme {@code kind}, chama de novo
 * um composable com seis argumentos capturados (um deles booleano e um
 * callback de um argumento).
 */
public final class FormComposable implements r7.e_2 {
    /**
     * Selects the branch in invoke. Values 0 to 5 have their own case, and any other value falls
     * to the CartItemCard branch.
     */
    public final int kind;
    /**
     * The runtime type of these generic slots depends on kind. invoke casts them without checks,
     * so a value of the wrong type for its kind throws ClassCastException only when the lambda is
     * invoked, not when it is built.
     */
    public final Object first;
    public final Object second;
    public final boolean enabled;
    /**
     * Typed r7.c_2 in every constructor and forwarded unchanged by every branch of invoke.
     */
    public final r7.c_2 onChange;
    public final Object third;
    public final Object fourth;
    /**
     * Base for the changed value handed to each callee. invoke ORs in bit 0 before passing it to
     * C0.d_2.c0, so flags 6 becomes 7, while flags 7 stays 7.
     */
    public final int flags;

    /**
     * Kind 0: third holds a second r7.c_2 callback and fourth an r7.a_2, matching the
     * WebhookTemplateEditor branch.
     */
    public FormComposable(PlatformWebhookTemplate template, WebhookMessageSettings settings, boolean enabled,
                          r7.c_2 onChange, r7.c_2 third, r7.a_2 fourth, int flags) {
        this.kind = 0;
        this.first = template;
        this.second = settings;
        this.enabled = enabled;
        this.onChange = onChange;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 2: second and third are both strings and are not distinguished by type, so their order
     * matters, since the ProofRequestSection branch passes second before third.
     */
    public FormComposable(ProofRequestState request, String second, String third, boolean enabled,
                          r7.c_2 onChange, r7.a_2 fourth, int flags) {
        this.kind = 2;
        this.first = request;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.onChange = onChange;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Its parameter order (first, second, onChange, enabled, third, fourth) is the argument order
     * of the QuestionCard and CartItemCard branches. No other constructor sets kind 5 or above, so
     * those branches are reached only through this one.
     */
    public FormComposable(Object first, Object second, r7.c_2 onChange, boolean enabled, Object third,
                          r7.a_2 fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.onChange = onChange;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 1: here fourth is a String rather than a callback, and third carries the
     * AttributionViewModel.
     */
    public FormComposable(String first, boolean enabled, AttributionUiState state, AttributionViewModel viewModel,
                          String fourth, r7.c_2 onChange, int flags) {
        this.kind = 1;
        this.first = first;
        this.enabled = enabled;
        this.second = state;
        this.third = viewModel;
        this.fourth = fourth;
        this.onChange = onChange;
        this.flags = flags;
    }

    /**
     * Kind 4: the Map and List become the first two arguments of VariantSelector, and the
     * callbacks fourth and onChange come last, in that order.
     */
    public FormComposable(Map first, List second, boolean enabled, String third, r7.a_2 fourth,
                          r7.c_2 onChange, int flags) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.onChange = onChange;
        this.flags = flags;
    }

    /**
     * Kind 3: enabled comes first because the ScrapReasonDialog branch passes the boolean as its
     * first argument.
     */
    public FormComposable(boolean enabled, Integer first, List second, r7.c_2 onChange, String third,
                          r7.a_2 fourth, int flags) {
        this.kind = 3;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.onChange = onChange;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                // Every branch runs the same steps: cast the composer, unbox the changed argument
                // only to check its type, derive the changed value from flags, and call the
                // composable with the captured slots.
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                ComposeScreensKt.WebhookTemplateEditor(
                        (PlatformWebhookTemplate) this.first,
                        (WebhookMessageSettings) this.second,
                        this.enabled,
                        this.onChange,
                        (r7.c_2) this.third,
                        (r7.a_2) this.fourth,
                        composer,
                        changed);
                // Every branch returns this same d7.B_2.a value, so the result carries nothing
                // specific to the kind.
                return d7.B_2.a;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                AttributionScreens.TestEventRow(
                        (String) this.first,
                        this.enabled,
                        (AttributionUiState) this.second,
                        (AttributionViewModel) this.third,
                        (String) this.fourth,
                        this.onChange,
                        composer,
                        changed);
                return d7.B_2.a;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                PaymentsComposablesKt.ProofRequestSection(
                        (ProofRequestState) this.first,
                        (String) this.second,
                        (String) this.third,
                        this.enabled,
                        this.onChange,
                        (r7.a_2) this.fourth,
                        composer,
                        changed);
                return d7.B_2.a;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = C0.d_2.c0(this.flags | 1);
                String text = (String) this.third;
                r7.a_2 action = (r7.a_2) this.fourth;
                ProductionDialogs.ScrapReasonDialog(
                        this.enabled,
                        (Integer) this.first,
                        (List) this.second,
                        this.onChange,
                        text,
                        action,
                        composer,
                        changed);
                return d7.B_2.a;
            }
            case 4: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                InventoryComposables.VariantSelector(
                        (Map) this.first,
                        (List) this.second,
                        this.enabled,
                        (String) this.third,
                        (r7.a_2) this.fourth,
                        this.onChange,
                        composer,
                        changed);
                return d7.B_2.a;
            }
            case 5: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Kind 5 passes onChange before enabled, the reverse of kinds 0 to 4.
                QuestionScreensKt.QuestionCard(
                        (MarketplaceQuestion) this.first,
                        (String) this.second,
                        this.onChange,
                        this.enabled,
                        (String) this.third,
                        (r7.a_2) this.fourth,
                        composer,
                        changed);
                return d7.B_2.a;
            }
            // Reached for kind 6 or any other value outside 0 to 5. Here second and third must
            // both be Integer, and third is passed as the quantity argument.
            default: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = C0.d_2.c0(this.flags | 1);
                Integer quantity = (Integer) this.third;
                r7.a_2 action = (r7.a_2) this.fourth;
                CartScreens.CartItemCard(
                        (CartDTO) this.first,
                        (Integer) this.second,
                        this.onChange,
                        this.enabled,
                        quantity,
                        action,
                        composer,
                        changed);
                return d7.B_2.a;
            }
        }
    }

}
