/*
 * Keeps every argument of one ProfileComposablesKt.PasswordForm call so it can be run again with a
 * composer. invoke ignores the incoming int, sets bit 0 of changed, passes both changed words
 * through C0.d_2.c0, and calls PasswordForm with the stored values in constructor order. All three
 * variant branches make that same call, so the variant does not change the result.
 */
package profile;

public final class ProfileSectionComposable implements r7.e_2 {
    /**
     * Selects a switch branch in invoke; 0, 1 and every other value lead to the same PasswordForm
     * call.
     */
    public final int variant;
    public final OrganizationFormMode mode;
    public final String firstText;
    public final boolean firstFlag;
    public final String secondText;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final String thirdText;
    /**
     * Boxed, so it can hold null, which is passed to PasswordForm as it is.
     */
    public final Long longValue;
    /**
     * r7.e_2 has the same two-argument invoke shape that this class implements.
     */
    public final r7.e_2 onValueChange;
    public final r7.c_2 onSelect;
    /**
     * The four actions are r7.a_2 no-argument callbacks, the shape that ProfileResetAction and
     * ProfileViewModelAction implement.
     */
    public final r7.a_2 firstAction;
    public final r7.a_2 secondAction;
    public final r7.a_2 thirdAction;
    public final r7.a_2 fourthAction;
    /**
     * PasswordForm takes two flag words; invoke ORs 1 only into changed, never into changed1.
     */
    public final int changed;
    public final int changed1;

    /**
     * variant is the last argument but the first field set; the order of the assignments has no
     * effect.
     */
    public ProfileSectionComposable(OrganizationFormMode mode, String firstText, boolean firstFlag, String secondText, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, String thirdText, Long longValue, r7.e_2 onValueChange, r7.c_2 onSelect, r7.a_2 firstAction, r7.a_2 secondAction, r7.a_2 thirdAction, r7.a_2 fourthAction, int changed, int changed1, int variant) {
        this.variant = variant;
        this.mode = mode;
        this.firstText = firstText;
        this.firstFlag = firstFlag;
        this.secondText = secondText;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.thirdText = thirdText;
        this.longValue = longValue;
        this.onValueChange = onValueChange;
        this.onSelect = onSelect;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.variant;
        C0.p_2 composer = (C0.p_2) composerObj;
        switch (i) {
            case 0:
                {
                    ((Integer) changedObj).intValue();
                    // For example, a stored changed of 8 becomes 9 before C0.d_2.c0; the incoming
                    // int plays no part.
                    int updatedChanged = C0.d_2.c0(this.changed | 1);
                    // changed1 goes to C0.d_2.c0 as stored.
                    int updatedChanged1 = C0.d_2.c0(this.changed1);
                    ProfileComposablesKt.PasswordForm(mode, firstText, firstFlag, secondText, secondFlag, thirdFlag, fourthFlag, fifthFlag, thirdText, longValue, onValueChange, onSelect, firstAction, secondAction, thirdAction, fourthAction, composer, updatedChanged, updatedChanged1);
                    return d7.B_2.a;
                }
            case 1:
                {
                    ((Integer) changedObj).intValue();
                    int updatedChanged = C0.d_2.c0(this.changed | 1);
                    int updatedChanged1 = C0.d_2.c0(this.changed1);
                    ProfileComposablesKt.PasswordForm(mode, firstText, firstFlag, secondText, secondFlag, thirdFlag, fourthFlag, fifthFlag, thirdText, longValue, onValueChange, onSelect, firstAction, secondAction, thirdAction, fourthAction, composer, updatedChanged, updatedChanged1);
                    return d7.B_2.a;
                }
            default:
                {
                    ((Integer) changedObj).intValue();
                    int updatedChanged = C0.d_2.c0(this.changed | 1);
                    int updatedChanged1 = C0.d_2.c0(this.changed1);
                    ProfileComposablesKt.PasswordForm(mode, firstText, firstFlag, secondText, secondFlag, thirdFlag, fourthFlag, fifthFlag, thirdText, longValue, onValueChange, onSelect, firstAction, secondAction, thirdAction, fourthAction, composer, updatedChanged, updatedChanged1);
                    return d7.B_2.a;
                }
        }
    }
}
