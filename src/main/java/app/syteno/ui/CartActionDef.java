/*
 * Immutable value describing one cart-screen shortcut by key, display label, description and a
 * canAuto flag. Equality, hashing and the text form are all built from those four fields.
 */
package app.syteno.ui;

import app.common.BooleanHashCombiner;
import app.support.HashCombiner;

/** Definição de um atalho da tela de carrinhos. */
public final class CartActionDef {

    public final String key;

    public final String label;

    public final String description;

    public final boolean canAuto;

    public CartActionDef(String key,
                         String label,
                         String description,
                         boolean canAuto) {
        this.key = key;
        this.label = label;
        this.description = description;
        this.canAuto = canAuto;
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks identity, then type, then key, label, description and canAuto in that order, and
        // stops at the first mismatch. Key, label and description are dereferenced directly, so
        // none of them may be null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartActionDef)) {
            return false;
        }
        CartActionDef cartActionDef = (CartActionDef) obj;
        if (!this.key.equals(cartActionDef.key)) {
            return false;
        }
        if (!this.label.equals(cartActionDef.label)) {
            return false;
        }
        if (!this.description.equals(cartActionDef.description)) {
            return false;
        }
        return this.canAuto == cartActionDef.canAuto;
    }

    @Override
    public final int hashCode() {
        // Folds key, label, description and canAuto with multiplier 31, then a fixed true, and
        // adds Boolean.hashCode(false), which is 1237. Only the four fields vary, and they are the
        // same ones equals compares.
        int hash = BooleanHashCombiner.combine(BooleanHashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(this.key.hashCode() * 31, 31, this.label), 31, this.description),
                31, this.canAuto), 31, true);
        return Boolean.hashCode(false) + hash;
    }

    @Override
    public final String toString() {
        // defaultVisible=true and defaultAuto=false are fixed text in the output, not stored
        // fields.
        return HashCombiner.appendBoolean(new StringBuilder("CartActionDef(key=").append(this.key).append(", label=").append(this.label)
                .append(", description=").append(this.description).append(", canAuto="), this.canAuto,
                ", defaultVisible=true, defaultAuto=false)");
    }
}
