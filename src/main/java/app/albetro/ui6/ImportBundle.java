/*
 * Value holder for an import build: accepted items, rejected entries and warnings, each a raw
 * ArrayList kept as passed. equals compares all three lists, and hashCode folds them with
 * multiplier 31 so that equal bundles hash alike.
 */
package app.albetro.ui6;

import java.util.ArrayList;

public final class ImportBundle {
    public final ArrayList items;
    public final ArrayList rejected;
    public final ArrayList warnings;

    public ImportBundle(ArrayList items, ArrayList rejected, ArrayList warnings) {
        this.items = items;
        this.rejected = rejected;
        this.warnings = warnings;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportBundle)) {
            return false;
        }
        ImportBundle importBundle = (ImportBundle) obj;
        return this.items.equals(importBundle.items) && this.rejected.equals(importBundle.rejected) && this.warnings.equals(importBundle.warnings);
    }

    public final int hashCode() {
        // Computes (items.hashCode() * 31 + rejected.hashCode()) * 31 + warnings.hashCode(); list
        // hashes of 1, 1 and 1 give 32 * 31 + 1 = 993.
        return this.warnings.hashCode() + ((this.rejected.hashCode() + (this.items.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "MontagemDeImportacao(itens=" + this.items + ", recusadas=" + this.rejected + ", avisos=" + this.warnings + ")";
    }
}
