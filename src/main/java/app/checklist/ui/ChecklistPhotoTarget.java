/*
 * Immutable pair of a procedure id and a step index. Equality and hashing use both fields, so two
 * targets with the same pair act as the same key in sets and maps.
 */
package app.checklist.ui;

/** Alvo de uma foto do checklist: procedureId + passo. */
public final class ChecklistPhotoTarget {
    public final int procedureId;
    public final int step;

    public ChecklistPhotoTarget(int procedureId, int step) {
        this.procedureId = procedureId;
        this.step = step;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChecklistPhotoTarget)) return false;
        ChecklistPhotoTarget that = (ChecklistPhotoTarget) o;
        return procedureId == that.procedureId && step == that.step;
    }

    @Override public int hashCode() {
        // This uses the usual 31-multiplier mix, so the order of the fields matters: (1, 2) hashes
        // to 31*1+2 = 33, while (2, 1) gives 63.
        int r = Integer.hashCode(procedureId);
        r = 31 * r + Integer.hashCode(step);
        return r;
    }

    @Override public String toString() {
        return "AlvoDaFotoDoChecklist(procedureId=" + procedureId + ", passo=" + step + ")";
    }
}
