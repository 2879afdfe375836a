/*
 * Action that switches a ContactsViewModel between the two entity types it loads.
 */
package app.albetro.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetEntityTypeAction implements Function0 {
    public final int variant;
    public final ContactsViewModel owner;

    public SetEntityTypeAction(ContactsViewModel contactsViewModel, int variant) {
        this.variant = variant;
        this.owner = contactsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.owner.setEntityType("contact");
                return Unit.INSTANCE;
            // Any variant other than 0 picks "deal". Choosing the type already shown does nothing,
            // because setEntityType returns early on an equal type.
            default:
                this.owner.setEntityType("deal");
                return Unit.INSTANCE;
        }
    }
}
