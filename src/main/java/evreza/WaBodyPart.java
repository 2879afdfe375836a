/*
 * Immutable value holding one piece of template body text, with a flag marking it as a variable;
 * equality and hashing use both fields.
 */
package evreza;

import com.google.protobuf.M1_2;

public final class WaBodyPart {
    public final boolean isVar;
    public final String value;

    public WaBodyPart(String value, boolean isVar) {
        this.value = value;
        this.isVar = isVar;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaBodyPart)) {
            return false;
        }
        WaBodyPart waBodyPart = (WaBodyPart) obj;
        return this.value.equals(waBodyPart.value) && this.isVar == waBodyPart.isVar;
    }

    public final int hashCode() {
        // Example: value "a" (hash 97) with isVar true gives 97*31 + 1231 = 4238.
        return Boolean.hashCode(this.isVar) + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return M1_2.j(new StringBuilder("WaBodyPart(value=").append(this.value).append(", isVar="), this.isVar, ")");
    }
}
