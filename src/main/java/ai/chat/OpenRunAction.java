/*
 * A ScreenAction value holding one run id; equals, hashCode and toString look only at runId, so
 * two instances with the same id are equal and can be used interchangeably as map keys or set
 * elements.
 */
package ai.chat;

public final class OpenRunAction implements ScreenAction {
    public final int runId;

    public OpenRunAction(int runId) {
        this.runId = runId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenRunAction)) {
            return false;
        }
        OpenRunAction other = (OpenRunAction) o;
        return runId == other.runId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(runId);
    }

    @Override
    public final String toString() {
        return "AbrirRun(runId=" + runId + ")";
    }
}
