/*
 * Value type pairing a label with an int rank and a boolean named acionavel; equality and hashing
 * use all three fields.
 */
package app.albetro.ui6;

import app.albetro.strings.StringBuilderHelper;

public final class PublicationStatus {
    public final boolean acionavel;
    public final String rotulo;
    public final int rank;

    public PublicationStatus(String rotulo, int rank, boolean acionavel) {
        this.rotulo = rotulo;
        this.rank = rank;
        this.acionavel = acionavel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicationStatus)) {
            return false;
        }
        PublicationStatus publicationStatus = (PublicationStatus) obj;
        // rotulo must not be null, since equals and hashCode call methods on it directly.
        return this.rotulo.equals(publicationStatus.rotulo) && this.rank == publicationStatus.rank && this.acionavel == publicationStatus.acionavel;
    }

    public final int hashCode() {
        // Starts from rotulo.hashCode() * 31, combines rank through combineHash with 31, then adds
        // Boolean.hashCode(acionavel).
        return Boolean.hashCode(this.acionavel) + StringBuilderHelper.combineHash(this.rank, this.rotulo.hashCode() * 31, 31);
    }

    public final String toString() {
        // The printed name is PublicationStatusDef, not the class name.
        StringBuilder sb = new StringBuilder("PublicationStatusDef(rotulo=");
        sb.append(this.rotulo);
        sb.append(", rank=");
        sb.append(this.rank);
        sb.append(", acionavel=");
        return com.google.protobuf.M1_2.j(sb, this.acionavel, ")");
    }
}
