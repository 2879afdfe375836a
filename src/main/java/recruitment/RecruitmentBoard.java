/*
 * Value class holding a board status, its columns and the entries without a stage, with equals,
 * hashCode and toString over all three fields.
 */
package recruitment;

import w.BuilderFinisher;

import java.util.ArrayList;

public final class RecruitmentBoard {
    public final ArrayList columns;
    public final ArrayList unassigned;
    public final BoardStatus status;

    public RecruitmentBoard(BoardStatus status, ArrayList columns, ArrayList unassigned) {
        this.status = status;
        this.columns = columns;
        this.unassigned = unassigned;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecruitmentBoard)) {
            return false;
        }
        RecruitmentBoard otherObj = (RecruitmentBoard) o;
        // status is compared by reference, while the two lists are compared element by element in
        // order.
        return this.status == otherObj.status && this.columns.equals(otherObj.columns) && this.unassigned.equals(otherObj.unassigned);
    }

    @Override
    public final int hashCode() {
        // Computes (status*31 + columns)*31 + unassigned, which uses the same fields as equals.
        return this.unassigned.hashCode() + ((this.columns.hashCode() + (this.status.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The labels are in Portuguese and name status, columns and unassigned in that order. The
        // last list and ")" go to BuilderFinisher.finish to end the string.
        StringBuilder sb = new StringBuilder("QuadroDoRecrutamento(situacao=");
        sb.append(this.status);
        sb.append(", colunas=");
        sb.append(this.columns);
        sb.append(", semEtapa=");
        return BuilderFinisher.finish(sb, this.unassigned, ")");
    }
}
