/*
 * Render callback shared by six targets, where the selector picks the function that receives the
 * captured content, cast to the type that function needs. Selectors 0 and 1 pass content,
 * composer, changed flags with bit 0 set, and the default value. Selectors 2 to 4 pass content and
 * $$changed before the composer and set bit 0 on $$default instead. Selector 5, or any other
 * value, renders an Instagram top post.
 */
package app.albetro.ui2;

import app.albetro.feature.instagram.InstagramTopPost;
import app.albetro.feature.team.TeamGroup;
import app.albetro.finance.FilaUiState;
import app.albetro.promo.InstagramAmbassadorKt;
import app.albetro.promo.PromoFormsKt;
import app.albetro.promo.ScreensKt;
import app.albetro.promo.TeamCardsKt;
import app.storefront.hero.StorefrontHeroKt;
import app.storefront2.SectionRenderContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TeamRenderer implements Function2 {
    public final int $r8$classId;
    public final Object $content;
    public final int $$changed;
    public final int $$default;

    /**
     * Always fixes selector 5. Its first int is stored as $$changed and later passed first to
     * renderTopPost, and its second is the one given bit 0.
     */
    public TeamRenderer(int i, InstagramTopPost instagramTopPost, int i2) {
        this.$r8$classId = 5;
        this.$$changed = i;
        this.$content = instagramTopPost;
        this.$$default = i2;
    }

    /**
     * The content must match the type the selector casts to, e.g. selector 4 needs a TeamGroup, or
     * invoke throws ClassCastException.
     */
    public TeamRenderer(Object obj, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$content = obj;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                PromoFormsKt.renderAparelhoForm((AparelhoForm) this.$content, composer, C0.d_2.c0(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                PromoFormsKt.renderDraftForm((DraftForm) this.$content, composer2, C0.d_2.c0(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 2:
                C0.p_2 composer3 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                // Here $$changed is passed as a plain argument and $$default gets bit 0, the
                // reverse of cases 0 and 1.
                ScreensKt.approvalCountLabel((FilaUiState) this.$content, this.$$changed, composer3, C0.d_2.c0(this.$$default | 1));
                return Unit.INSTANCE;
            case 3:
                C0.p_2 composer4 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                StorefrontHeroKt.renderHero((SectionRenderContext) this.$content, this.$$changed, composer4, C0.d_2.c0(this.$$default | 1));
                return Unit.INSTANCE;
            case 4:
                C0.p_2 composer5 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                TeamCardsKt.renderTeamGroup((TeamGroup) this.$content, this.$$changed, composer5, C0.d_2.c0(this.$$default | 1));
                return Unit.INSTANCE;
            default:
                C0.p_2 composer6 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                InstagramAmbassadorKt.renderTopPost(this.$$changed, (InstagramTopPost) this.$content, composer6, C0.d_2.c0(this.$$default | 1));
                return Unit.INSTANCE;
        }
    }
}
