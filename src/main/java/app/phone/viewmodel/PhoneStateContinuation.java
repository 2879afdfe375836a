/*
 * Holds the resume state of a suspended loadContacts call on the view model, and on resume calls
 * that method again with itself.
 */
package app.phone.viewmodel;

import k7.c_2;

public final class PhoneStateContinuation extends c_2 {
    public int continuationLabel;
    public String query;
    public Object result;
    public PhoneContactSearchViewModel viewModel;
    public final PhoneContactSearchViewModel viewModel2;

    public PhoneStateContinuation(PhoneContactSearchViewModel phoneContactSearchViewModel, c_2 continuation) {
        super(continuation);
        this.viewModel2 = phoneContactSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed into the label and the lower bits are kept, so a label of 1 becomes
        // Integer.MIN_VALUE | 1.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.viewModel2.loadContacts(null, this);
    }
}
