/*
 * An immutable status value with a label, a rank and an actionable flag; equality, hashing and the
 * PublicationStatusDef text form all use the three fields.
 */
package app.albetro.model;

import app.albetro.strings.StringBuilderHelper;

public final class PublicationStatus {
    public final String label;
    public final int rank;
    public final boolean actionable;

    public PublicationStatus(String label, int rank, boolean actionable) {
        this.label = label;
        this.rank = rank;
        this.actionable = actionable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicationStatus)) {
            return false;
        }
        PublicationStatus publicationStatus = (PublicationStatus) obj;
        // The label is compared first with String.equals, so a null label makes equals throw; the
        // same holds for hashCode.
        if (!this.label.equals(publicationStatus.label)) {
            return false;
        }
        if (this.rank != publicationStatus.rank) {
            return false;
        }
        if (this.actionable != publicationStatus.actionable) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The label hash times 31 is combined with rank through StringBuilderHelper.combineHash,
        // then the Boolean hash of actionable is added.
        int hashIntMix = StringBuilderHelper.combineHash(this.rank, this.label.hashCode() * 31, 31);
        return Boolean.hashCode(this.actionable) + hashIntMix;
    }

    public final String toString() {
        return com.google.protobuf.M1_2.j(new StringBuilder("PublicationStatusDef(rotulo=").append(this.label).append(", rank=").append(this.rank).append(", acionavel="), this.actionable, ")");
    }
}
