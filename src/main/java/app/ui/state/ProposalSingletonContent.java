/*
 * Passes a stored action and one content field, chosen by an integer variant, to f1_2.m each time
 * it is invoked with a composer and a mask. The variant is fixed at construction; variants 0 to 28
 * each name a different field from one of several holder classes, and any other value falls to the
 * default. Every branch uses the same skip check and the same other arguments, so a new variant
 * needs only its own case and field.
 */
package app.ui.state;

import C0.p_2;

import app.ui.f1_2;

import app.cadences.ui.CadenceComposableRegistry;
import app.camera.rules.RecordingRuleComposables;
import recruitment.RecruitmentComposables;
import recruitment.RecruitmentScreenComposables;
import app.albetro.posto.PostoCallbacks;
import app.carrier.CarrierFormComposables;
import app.cart.CartComposables;
import app.contacts.memory.SettingDefaults;
import storefront.StorefrontComposableCache;
import app.dispatch.RomaneioComposableCache;
import app.tags.TagComposables;
import app.chat.ui.ConversationFlags;
import members.MemberComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProposalSingletonContent implements Function2 {

    /**
     * Handed unchanged as the first argument to f1_2.m in every branch; this class never invokes
     * it.
     */
    public final Function0 action;

    /**
     * Selects the content field; values outside 0 to 28, negatives included, use the default
     * branch.
     */
    public final int variant;

    public ProposalSingletonContent(Function0 action, int i) {
        this.variant = i;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Only the low two bits of the mask are tested: when they equal 2 and composer.D() is
        // true, the branch calls composer.Q() and skips f1_2.m. For example, a mask of 6, binary
        // 110, can skip, while 7, binary 111, always reaches f1_2.m.
        switch (this.variant) {
            case 0:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    // The third argument is always false here, while ProposalItemEditor passes its
                    // enabled flag and puts 506 in the last position instead of 510.
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, ComposableSingletons.lambda7, composer, 805306368, 510);
                    break;
                }
            // Variant 1 draws from ProposalComposableSingletons in this package, so its first use
            // forces that class's static initialization and builds all sixteen of its fields.
            case 1:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, ProposalComposableSingletons.lambda14, composer, 805306368, 510);
                    break;
                }
            // Variants 2 to 5 read lambda4 to lambda7 of CadenceComposableRegistry in order;
            // inserting a case here would renumber every later variant.
            case 2:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, CadenceComposableRegistry.lambda4, composer, 805306368, 510);
                    break;
                }
            case 3:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, CadenceComposableRegistry.lambda5, composer, 805306368, 510);
                    break;
                }
            case 4:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, CadenceComposableRegistry.lambda6, composer, 805306368, 510);
                    break;
                }
            case 5:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, CadenceComposableRegistry.lambda7, composer, 805306368, 510);
                    break;
                }
            case 6:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, RecordingRuleComposables.lambda8, composer, 805306368, 510);
                    break;
                }
            // Variants 7 to 9 use the two recruitment holders, with 8 and 9 both reading
            // RecruitmentScreenComposables.
            case 7:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, RecruitmentComposables.lambda9, composer, 805306368, 510);
                    break;
                }
            case 8:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, RecruitmentScreenComposables.lambda10, composer, 805306368, 510);
                    break;
                }
            case 9:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, RecruitmentScreenComposables.lambda11, composer, 805306368, 510);
                    break;
                }
            // Variants 10 to 12 each take their field from a different holder, so each first use
            // can initialize a separate class.
            case 10:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, PostoCallbacks.lambda2, composer, 805306368, 510);
                    break;
                }
            case 11:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, CarrierFormComposables.lambda9, composer, 805306368, 510);
                    break;
                }
            case 12:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, CartComposables.lambda2, composer, 805306368, 510);
                    break;
                }
            // Variants 13 and 14 both use SettingDefaults, lambda22 before lambda8, so case order
            // does not follow field numbering.
            case 13:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, SettingDefaults.lambda22, composer, 805306368, 510);
                    break;
                }
            case 14:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, SettingDefaults.lambda8, composer, 805306368, 510);
                    break;
                }
            case 15:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, StorefrontComposableCache.lambda1, composer, 805306368, 510);
                    break;
                }
            // Variants 16 to 19 all read RomaneioComposableCache, mixing numbered fields with
            // checklistLambda2 and bannerLambda2.
            case 16:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, RomaneioComposableCache.lambda8, composer, 805306368, 510);
                    break;
                }
            case 17:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, RomaneioComposableCache.checklistLambda2, composer, 805306368, 510);
                    break;
                }
            case 18:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, RomaneioComposableCache.lambda4, composer, 805306368, 510);
                    break;
                }
            case 19:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, RomaneioComposableCache.bannerLambda2, composer, 805306368, 510);
                    break;
                }
            case 20:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, TagComposables.lambda2, composer, 805306368, 510);
                    break;
                }
            case 21:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, ConversationFlags.lambda3, composer, 805306368, 510);
                    break;
                }
            // Variants 22 to 27 read six different fields of MemberComposables; as in every case,
            // the field is read only when the branch is not skipped.
            case 22:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, MemberComposables.loadingLambda1, composer, 805306368, 510);
                    break;
                }
            case 23:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, MemberComposables.loadingLambda3, composer, 805306368, 510);
                    break;
                }
            case 24:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, MemberComposables.dayLambda4, composer, 805306368, 510);
                    break;
                }
            case 25:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, MemberComposables.breakLambda2, composer, 805306368, 510);
                    break;
                }
            case 26:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, MemberComposables.breakLambda4, composer, 805306368, 510);
                    break;
                }
            case 27:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, MemberComposables.lambda2, composer, 805306368, 510);
                    break;
                }
            // The schedule holder is written with its full package because the unqualified
            // ComposableSingletons in variant 0 is the class in this package; variant 28 and the
            // default both read from it.
            case 28:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, app.schedule.ui.ComposableSingletons.lambda2, composer, 805306368, 510);
                    break;
                }
            // A mistyped variant lands here and passes the schedule holder's lambda1 instead of
            // throwing.
            default:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    f1_2.m(this.action, null, false, null, null, null, null, null, null, app.schedule.ui.ComposableSingletons.lambda1, composer, 805306368, 510);
                    break;
                }
        }
        // Every path returns Unit, whether or not it was skipped.
        return Unit.INSTANCE;
    }
}
