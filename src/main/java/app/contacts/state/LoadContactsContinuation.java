/*
 * Resumption frame for ContactsViewModel.applyContactsResponse. On resume it stores the result and
 * calls that method again with itself.
 */
package app.contacts.state;

public final class LoadContactsContinuation extends m7.c_2 {
    public ContactsViewModel L$0;
    public CatalogLoader L$1;
    public Object result;
    public int label;
    public final ContactsViewModel this$0;

    public LoadContactsContinuation(ContactsViewModel contactsViewModel, m7.c_2 continuation) {
        super(continuation);
        this.this$0 = contactsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyContactsResponse(this);
    }
}
