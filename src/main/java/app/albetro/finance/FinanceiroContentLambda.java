/*
 * Packs up to three arguments and a changed flags value into one two-argument callback, and kind
 * picks the renderer: finance cards and a section header, a queue row, and tag, team, inbox,
 * Instagram and list item rows. arg0, arg1 and arg2 are stored as Object and cast per kind. The
 * caller must pass values that match that kind's renderer, or the cast fails when the callback is
 * invoked.
 */
package app.albetro.finance;

import app.albetro.promo.ListActions;
import app.albetro.promo.TeamComposables;
import app.albetro.promo.FinanceiroRenderers;
import app.albetro.promo.ScreensKt;
import app.albetro.promo.CobrancaKt;
import app.albetro.promo.TagComposables;
import app.albetro.promo.InboxComposables;
import app.albetro.promo.InstagramAmbassadorKt;

import app.albetro.feature.financeiro.GuardiaoResumo;
import app.albetro.feature.financeiro.GuardiaoSaquesTotais;
import app.albetro.feature.financeiro.LinhaDaFila;
import app.albetro.feature.financeiro.ParcelasDoProvedor;
import app.albetro.feature.inbox.LatestOrder;
import app.albetro.feature.inbox.OrgMember;
import app.albetro.feature.instagram.InstagramPost;
import app.albetro.feature.instagram.InstagramScheduledPost;
import app.albetro.feature.tags.ServerTag;
import app.albetro.feature.team.OrganizationInvite;
import app.albetro.feature.team.OrganizationRoleSummary;

public final class FinanceiroContentLambda implements t7.e_2 {

    public final int kind;
    public final Object arg0;
    public final int changed;
    public final Object arg1;
    public final Object arg2;

    /**
     * Argument order differs from field order: i is the changed flags and i2 is the kind. For
     * example, new FinanceiroContentLambda(tag, onClick, menu, 0, 4) renders tagRow with changed
     * 0.
     */
    public FinanceiroContentLambda(Object arg0, Object arg1, Object arg2, int i, int i2) {
        this.kind = i2;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = i;
    }

    @Override  // t7.e_2
    public final Object invoke(Object composerArg, Object flagsArg) {
        f7.B_2 unit  = f7.B_2.a;
        // Each case passes composerArg through, along with the changed flags with the lowest bit
        // set through C0.d_2.c0, and flagsArg is never read. Kinds 0 to 10 each name one renderer.
        // Every other value, negatives included, falls to the default itemRow.
        switch (this.kind) {
            case 0:
                FinanceiroRenderers.guardiaoResumoCard(((GuardiaoResumo)this.arg0), ((GuardiaoSaquesTotais)this.arg1), ((t7.c_2)this.arg2), ((C0.p_2)composerArg), C0.d_2.c0(this.changed | 1));
                return unit;
            case 1:
                ScreensKt.linhaDaFilaRow(((LinhaDaFila)this.arg0), ((String)this.arg1), ((t7.a_2)this.arg2), ((C0.p_2)composerArg), C0.d_2.c0(this.changed | 1));
                return unit;
            case 2:
                FinanceiroComponents.sectionHeader(((g0.D_2)this.arg0), ((String)this.arg1), ((t7.a_2)this.arg2), ((C0.p_2)composerArg), C0.d_2.c0(this.changed | 1));
                return unit;
            case 3:
                // Kind 3 is the only case that hands a view model to its renderer: a
                // FinanceViewModel4 in arg2, beside the provider installments and the open
                // balance.
                CobrancaKt.parcelasDoProvedorCard(((ParcelasDoProvedor)this.arg0), ((OpenBalance)this.arg1), ((FinanceViewModel4)this.arg2), ((C0.p_2)composerArg), C0.d_2.c0(this.changed | 1));
                return unit;
            case 4:
                TagComposables.tagRow(((ServerTag)this.arg0), ((t7.a_2)this.arg1), ((t7.e_2)this.arg2), ((C0.p_2)composerArg), C0.d_2.c0(this.changed | 1));
                return unit;
            case 5:
                TeamComposables.roleRow(((OrganizationRoleSummary)this.arg0), ((t7.a_2)this.arg1), ((t7.c_2)this.arg2), ((C0.p_2)composerArg), C0.d_2.c0(this.changed | 1));
                return unit;
            case 6:
                TeamComposables.inviteRow(((OrganizationInvite)this.arg0), ((t7.a_2)this.arg1), ((t7.a_2)this.arg2), ((C0.p_2)composerArg), C0.d_2.c0(this.changed | 1));
                return unit;
            case 7:
                InboxComposables.memberRow(((OrgMember)this.arg0), ((O0.q_2)this.arg1), ((t7.a_2)this.arg2), ((C0.p_2)composerArg), C0.d_2.c0(this.changed | 1));
                return unit;
            case 8:
                // arg1 is cast to the boxed Double type, not a primitive, so latestOrderRow
                // receives the object as stored.
                InboxComposables.latestOrderRow(((LatestOrder)this.arg0), ((Double)this.arg1), ((O0.q_2)this.arg2), ((C0.p_2)composerArg), C0.d_2.c0(this.changed | 1));
                return unit;
            case 9:
                InstagramAmbassadorKt.postCard(((InstagramPost)this.arg0), ((x3.a0_2)this.arg1), ((t7.a_2)this.arg2), ((C0.p_2)composerArg), C0.d_2.c0(this.changed | 1));
                return unit;
            case 10:
                InstagramAmbassadorKt.scheduledPostCard(((InstagramScheduledPost)this.arg0), ((t7.a_2)this.arg1), ((t7.a_2)this.arg2), ((C0.p_2)composerArg), C0.d_2.c0(this.changed | 1));
                return unit;
            default:
                ListActions.itemRow(((y4.n_2)this.arg0), ((t7.a_2)this.arg1), ((t7.a_2)this.arg2), ((C0.p_2)composerArg), C0.d_2.c0(this.changed | 1));
                return unit;
        }
    }
}
