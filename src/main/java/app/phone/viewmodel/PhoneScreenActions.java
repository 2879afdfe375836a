/*
 * No-argument callback that forwards to one of four actions on the contact search view model,
 * picked by kind. Several kinds share the same action.
 */
package app.phone.viewmodel;

import d7.B_2;

import r7.a_2;

public final class PhoneScreenActions implements a_2 {
    /**
     * Kinds 1 and 12 call searchNow, 4 sets refreshing to false and 5 sets it to true, and 8 and 9
     * load the next page. Kinds 0, 2, 3, 6, 7, 10, 11 and 13 call refresh.
     */
    public final int kind;
    public final PhoneContactSearchViewModel viewModel;

    public PhoneScreenActions(PhoneContactSearchViewModel phoneContactSearchViewModel, int kind) {
        this.kind = kind;
        this.viewModel = phoneContactSearchViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.refresh();
                return B_2.a;
            case 1:
                this.viewModel.searchNow();
                return B_2.a;
            case 2:
                this.viewModel.refresh();
                return B_2.a;
            case 3:
                this.viewModel.refresh();
                return B_2.a;
            case 4:
                this.viewModel.setRefreshing(false);
                return B_2.a;
            case 5:
                this.viewModel.setRefreshing(true);
                return B_2.a;
            case 6:
                this.viewModel.refresh();
                return B_2.a;
            case 7:
                this.viewModel.refresh();
                return B_2.a;
            case 8:
                this.viewModel.loadNextPage();
                return B_2.a;
            case 9:
                this.viewModel.loadNextPage();
                return B_2.a;
            case 10:
                this.viewModel.refresh();
                return B_2.a;
            case 11:
                this.viewModel.refresh();
                return B_2.a;
            case 12:
                this.viewModel.searchNow();
                return B_2.a;
            case 13:
                this.viewModel.refresh();
                return B_2.a;
            // Every value not listed above, such as 14 or -1, also loads the next page.
            default:
                this.viewModel.loadNextPage();
                return B_2.a;
        }
    }
}
