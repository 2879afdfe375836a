/*
 * Value object pairing a procedure id with a step index. It is compared and hashed on both fields,
 * so two instances with the same pair are interchangeable as map keys or set members.
 */
package app.ui;

/**
 * Onde a foto pedida vai parar: em qual procedimento e em qual passo.
 */
public final class ChecklistPhotoTarget {
    public final long procedureId;
    public final int step;

    /**
     * The constructor's executionId is stored as procedureId, and stepIndex as step.
     */
    public ChecklistPhotoTarget(long executionId, int stepIndex) {
        this.procedureId = executionId;
        this.step = stepIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChecklistPhotoTarget)) {
            return false;
        }
        ChecklistPhotoTarget checklistPhotoTarget = (ChecklistPhotoTarget) obj;
        return this.procedureId == checklistPhotoTarget.procedureId && this.step == checklistPhotoTarget.step;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the id's hash plus the step, in int arithmetic that wraps on overflow;
        // for example, procedureId 2 and step 3 give 2*31+3 = 65.
        return Integer.hashCode(this.step) + (Long.hashCode(this.procedureId) * 31);
    }

    @Override
    public final String toString() {
        return "AlvoDaFotoDoChecklist(procedureId=" + this.procedureId + ", passo=" + this.step + ")";
    }
}
