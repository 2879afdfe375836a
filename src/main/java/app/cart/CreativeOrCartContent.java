/*
 * Recomposition callback shared by two screens. Kinds 0 and 1 redraw CouponScreen.ActionButton
 * from a text, three flags and a click handler. Any higher kind redraws
 * FeatureScreens.CreativeDraftCard from a draft, two flags, a view model and a third flag. subject
 * and action are stored as Object and cast back when invoked, so the kind must match the
 * constructor that filled them.
 */
package app.cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.albetro.feature.marketing.CreativeDraft;
import app.albetro.ui3.CreativeReviewViewModel;
import app.albetro.ui4.FeatureScreens;
import app.pelverix.ui.CouponScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreativeOrCartContent implements Function2 {
    public final int kind;
    /**
     * Holds the button text or the creative draft, depending on kind.
     */
    public final Object subject;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * Holds the click handler or the review view model, depending on kind.
     */
    public final Object action;
    public final int changed;
    public final int defaultMask;

    /**
     * Use only with kind 0 or 1; a larger kind would cast the String to CreativeDraft and throw
     * ClassCastException.
     */
    public CreativeOrCartContent(int changed, int defaultMask, int kind, String text, Function0 onClick, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.kind = kind;
        this.subject = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.action = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Always sets kind 2. Here thirdFlag comes after the view model, so the argument order differs
     * from the other constructor.
     */
    public CreativeOrCartContent(CreativeDraft draft, boolean firstFlag, boolean secondFlag, CreativeReviewViewModel viewModel, boolean thirdFlag, int changed, int defaultMask) {
        this.kind = 2;
        this.subject = draft;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = viewModel;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Only changed gets the low bit and updateChangedFlags; defaultMask is passed
                // through as stored.
                CouponScreen.ActionButton((String) this.subject, this.firstFlag, this.secondFlag, this.thirdFlag, (Function0) this.action, composer, updateChangedFlags, this.defaultMask);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CouponScreen.ActionButton((String) this.subject, this.firstFlag, this.secondFlag, this.thirdFlag, (Function0) this.action, composer2, updateChangedFlags2, this.defaultMask);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FeatureScreens.CreativeDraftCard((CreativeDraft) this.subject, this.firstFlag, this.secondFlag, (CreativeReviewViewModel) this.action, this.thirdFlag, composer3, updateChangedFlags3, this.defaultMask);
                return Unit.INSTANCE;
        }
    }
}
