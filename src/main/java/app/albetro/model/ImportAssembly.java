/*
 * Value holder for an import result made of three lists (items, rejected and warnings), compared,
 * hashed and printed field by field.
 */
package app.albetro.model;

import app.albetro.strings.StringBuilderHelper;

import java.util.ArrayList;

public final class ImportAssembly {
    public final ArrayList items;
    public final ArrayList rejected;
    public final ArrayList warnings;

    public ImportAssembly(ArrayList items, ArrayList rejected, ArrayList warnings) {
        this.items = items;
        this.rejected = rejected;
        this.warnings = warnings;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportAssembly)) {
            return false;
        }
        ImportAssembly montagemDeImportacao = (ImportAssembly) obj;
        // this object's three lists are dereferenced, so each must be non-null. Comparison uses
        // ArrayList.equals, so both order and contents must match.
        return this.items.equals(montagemDeImportacao.items) && this.rejected.equals(montagemDeImportacao.rejected) && this.warnings.equals(montagemDeImportacao.warnings);
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31 in field order. With list hashes items 1,
        // rejected 2 and warnings 3, the result is (1*31+2)*31+3 = 1026.
        return this.warnings.hashCode() + ((this.rejected.hashCode() + (this.items.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // The printed form uses the labels MontagemDeImportacao, itens, recusadas and avisos
        // rather than the field names.
        StringBuilder sb = new StringBuilder("MontagemDeImportacao(itens=");
        sb.append(this.items);
        sb.append(", recusadas=");
        sb.append(this.rejected);
        sb.append(", avisos=");
        return StringBuilderHelper.appendAndBuild(this.warnings, ")", sb);
    }
}
