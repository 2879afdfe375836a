/*
 * Pairs a label string with an action, cast to k7.i_2 when constructed.
 */
package team.members.ui;

public final class LabeledContent {
    public final String label;
    public final k7.i_2 action;

    public LabeledContent(String label, r7.e_2 action) {
        this.label = label;
        this.action = (k7.i_2) action;
    }
}
