/*
 * Click handler that starts one contact task on the given coroutine scope, chosen by kind. Kinds 0
 * to 7 start ContactTasksLoader, ContactDealsLoader, ContactQuotesLoader, ContactNotesLoader,
 * ContactAddressesLoader, ContactFavoriteAction, ContactArchiveAction and ContactBlockAction, in
 * that order. Kind 8 or any other value starts ContactDeleteAction. Every started body receives
 * the same contact item and the same two C0.e0_2 holders.
 */
package app.contacts.state;

import app.albetro.feature.contacts.ContactListItem;

public final class ContactSectionLauncher implements t7.a_2 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final ContactListItem $item;
    /**
     * Passed on to each started body together with $busy$delegate. This class only forwards the
     * two holders and does not read them itself.
     */
    public final C0.e0_2 $error$delegate;
    public final C0.e0_2 $busy$delegate;

    public ContactSectionLauncher(kotlinx.coroutines.CoroutineScope scope, ContactListItem contactListItem, C0.e0_2 errorState, C0.e0_2 busyState, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$item = contactListItem;
        this.$error$delegate = errorState;
        this.$busy$delegate = busyState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each launch passes null, null and 3 before the body, the same in all nine cases,
                // so a new kind should copy this call and change only the body class.
                D7.G_2.w(this.$scope, null, null, new ContactTasksLoader(this.$item, this.$error$delegate, this.$busy$delegate, null), 3);
                return f7.B_2.a;
            case 1:
                D7.G_2.w(this.$scope, null, null, new ContactDealsLoader(this.$item, this.$error$delegate, this.$busy$delegate, null), 3);
                return f7.B_2.a;
            case 2:
                D7.G_2.w(this.$scope, null, null, new ContactQuotesLoader(this.$item, this.$error$delegate, this.$busy$delegate, null), 3);
                return f7.B_2.a;
            case 3:
                D7.G_2.w(this.$scope, null, null, new ContactNotesLoader(this.$item, this.$error$delegate, this.$busy$delegate, null), 3);
                return f7.B_2.a;
            case 4:
                D7.G_2.w(this.$scope, null, null, new ContactAddressesLoader(this.$item, this.$error$delegate, this.$busy$delegate, null), 3);
                return f7.B_2.a;
            case 5:
                D7.G_2.w(this.$scope, null, null, new ContactFavoriteAction(this.$item, this.$error$delegate, this.$busy$delegate, null), 3);
                return f7.B_2.a;
            case 6:
                D7.G_2.w(this.$scope, null, null, new ContactArchiveAction(this.$item, this.$error$delegate, this.$busy$delegate, null), 3);
                return f7.B_2.a;
            case 7:
                D7.G_2.w(this.$scope, null, null, new ContactBlockAction(this.$item, this.$error$delegate, this.$busy$delegate, null), 3);
                return f7.B_2.a;
            default:
                D7.G_2.w(this.$scope, null, null, new ContactDeleteAction(this.$item, this.$error$delegate, this.$busy$delegate, null), 3);
                return f7.B_2.a;
        }
    }
}
