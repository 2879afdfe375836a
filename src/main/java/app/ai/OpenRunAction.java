/*
 * Value object for an open-run action. Equality and hash code depend only on runId, so two
 * instances with the same id match as map keys.
 */
package app.ai;

import automations.state.CodeHelpers;

/**
 * Action that opens the automation run with the given id.
 */
public final class OpenRunAction implements ImageAction {

    public final long runId;

    public OpenRunAction(long runId) {
        this.runId = runId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenRunAction)) {
            return false;
        }
        return this.runId == ((OpenRunAction) obj).runId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.runId);
    }

    @Override
    public final String toString() {
        // Builds text that starts with AbrirRun(runId= and hands the id and a closing parenthesis
        // to CodeHelpers.appendLongAndText.
        return CodeHelpers.appendLongAndText(this.runId, ")", new StringBuilder("AbrirRun(runId="));
    }
}
