/*
 * Builds the text telling the user that a number belongs to a contact in the trash and asking them
 * to restore it to keep its history. The contact's name is trimmed first and is replaced by a
 * fixed fallback when absent or blank. messageLazy holds a p_2 that V3_2.c builds from
 * ProviderFactory(18).
 */
package app.albetro.feature.newentity;

import app.bridge.ProviderFactory;

import J5.V3_2;

import app.albetro.strings.StringBuilderHelper;

import d7.p_2;

import kotlin.text.StringsKt;

public abstract class TrashedContactMessages {
    public static final p_2 messageLazy = V3_2.c(new ProviderFactory(18));

    /**
     * A null name, or an empty result from trim, falls back to "Contato sem nome".
     */
    public static final String trashedContactMessage(ContactLookupResult.TrashedContact contact) {
        String nameTrash;
        String nameField = contact.getName();
        if (nameField != null) {
            // Trimming removes leading and trailing whitespace, so a name of only spaces becomes
            // empty and gets the fallback, while "  Loja " becomes "Loja".
            String trimmedNameField = StringsKt.trim(nameField).toString();

            if (trimmedNameField != null) {
                if (trimmedNameField.length() == 0) {
                    trimmedNameField = null;
                }

                if (trimmedNameField != null) {
                    nameTrash = trimmedNameField;
                } else {
                    nameTrash = "Contato sem nome";
                }
            } else {
                nameTrash = "Contato sem nome";
            }
        } else {
            nameTrash = "Contato sem nome";
        }

        // The prefix, the chosen name and the suffix are passed to concat3 in that order.
        return StringBuilderHelper.concat3(
            "Este número é de um contato na lixeira: ",
            nameTrash,
            ". Restaure para seguir com o histórico dele.");
    }
}
