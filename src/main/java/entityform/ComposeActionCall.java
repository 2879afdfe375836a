/*
 * Captures up to four object arguments and two ints, then replays them as a call to one of seven
 * targets when invoked with a composer and a changed value. Each constructor fixes the variant and
 * decides which slot holds which argument, and the switch in invoke reads the slots back with
 * matching casts, so a constructor and its branch must agree on slot order. Every branch returns
 * B_2.a.
 */
package entityform;

import C0.p_2;

import V0.t_2;

import app.albetro.feature.newentity.CycleCountLoadResult;

import f7.B_2;

import app.albetro.callbacks.FieldFormatter;

import app.albetro.promo.InboxComposables;

import app.albetro.support2.LeadActions;

import members.MemberRef;

// Forwards its captured arguments to one of several composables, chosen by variant.
public final class ComposeActionCall implements t7.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int firstInt;
    public final int secondInt;

    /**
     * Variant 6 has no case of its own, so it falls into the default branch that calls
     * selectionBar; here secondInt holds the changed flags and firstInt the plain value.
     */
    public ComposeActionCall(int value, t7.a_2 firstAction, t7.a_2 secondAction, t7.a_2 thirdAction, t7.a_2 fourthAction, int changed) {
        this.variant = 6;
        this.firstInt = value;
        this.first = firstAction;
        this.second = secondAction;
        this.third = thirdAction;
        this.fourth = fourthAction;
        this.secondInt = changed;
    }

    public ComposeActionCall(t7.a_2 action, int value, t7.c_2 firstCallback, t7.c_2 secondCallback, t7.c_2 thirdCallback, int changed) {
        this.variant = 0;
        this.first = action;
        this.firstInt = value;
        this.second = firstCallback;
        this.third = secondCallback;
        this.fourth = thirdCallback;
        this.secondInt = changed;
    }

    /**
     * Variant 1 stores the id in third and the text in fourth, matching the casts in case 1, where
     * firstInt (changed) gets its low bit set and secondInt (defaults) passes through unchanged.
     */
    public ComposeActionCall(Long id, t7.a_2 action, t7.c_2 callback, String text, int changed, int defaults) {
        this.variant = 1;
        this.third = id;
        this.first = action;
        this.second = callback;
        this.fourth = text;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * Variant 5 puts onClick in first although it is the last object argument of
     * labeledIconButton; case 5 reorders the slots back to label, icon, color, onClick.
     */
    public ComposeActionCall(String label, b1.e_2 icon, t_2 color, t7.a_2 onClick, int changed, int defaults) {
        this.variant = 5;
        this.second = label;
        this.third = icon;
        this.fourth = color;
        this.first = onClick;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * The general constructor takes the variant from the caller. Cases 2 to 4 cast these slots on
     * invoke: first and fourth to String, second to String or H1.e_2, third to String or O0.q_2,
     * so the objects passed must fit the branch chosen or invoke throws ClassCastException.
     */
    public ComposeActionCall(String text, Comparable comparable, Object value, String otherText, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = text;
        this.second = comparable;
        this.third = value;
        this.fourth = otherText;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) composerArg;
                ((Integer) changedArg).intValue();
                // The stored flags get their lowest bit set before c0, so a stored 4 becomes 5 and
                // a stored 5 stays 5.
                int updateChangedFlags = C0.d_2.c0(this.secondInt | 1);
                t7.a_2 action = (t7.a_2) this.first;
                int value = this.firstInt;
                CycleCountLoadResult.content(action, value, (t7.c_2) this.second, (t7.c_2) this.third, (t7.c_2) this.fourth, composer, updateChangedFlags);
                return B_2.a;
            case 1:
                p_2 composer2 = (p_2) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = C0.d_2.c0(this.firstInt | 1);
                Long id = (Long) this.third;
                t7.a_2 onClick = (t7.a_2) this.first;
                t7.c_2 callback = (t7.c_2) this.second;
                String text = (String) this.fourth;
                MemberRef.bind(id, onClick, callback, text, composer2, updateChangedFlags2, this.secondInt);
                return B_2.a;
            case 2:
                p_2 composer3 = (p_2) composerArg;
                ((Integer) changedArg).intValue();
                LeadActions.handleLead((String) this.first, (String) this.second, (O0.q_2) this.third, (String) this.fourth, composer3, C0.d_2.c0(this.firstInt | 1), this.secondInt);
                return B_2.a;
            case 3:
                p_2 composer4 = (p_2) composerArg;
                ((Integer) changedArg).intValue();
                FieldFormatter.format((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, composer4, C0.d_2.c0(this.firstInt | 1), this.secondInt);
                return B_2.a;
            case 4:
                p_2 composer5 = (p_2) composerArg;
                ((Integer) changedArg).intValue();
                FieldFormatter.formatField((String) this.first, (H1.e_2) this.second, (O0.q_2) this.third, (String) this.fourth, composer5, C0.d_2.c0(this.firstInt | 1), this.secondInt);
                return B_2.a;
            case 5:
                p_2 composer6 = (p_2) composerArg;
                ((Integer) changedArg).intValue();
                InboxComposables.labeledIconButton((String) this.second, (b1.e_2) this.third, (t_2) this.fourth, (t7.a_2) this.first, composer6, C0.d_2.c0(this.firstInt | 1), this.secondInt);
                return B_2.a;
            // Reached by variant 6 and by any other value not matched above.
            default:
                p_2 composer7 = (p_2) composerArg;
                ((Integer) changedArg).intValue();
                InboxComposables.selectionBar(this.firstInt, (t7.a_2) this.first, (t7.a_2) this.second, (t7.a_2) this.third, (t7.a_2) this.fourth, composer7, C0.d_2.c0(this.secondInt | 1));
                return B_2.a;
        }
    }
}
