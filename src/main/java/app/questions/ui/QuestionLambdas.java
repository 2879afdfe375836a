/*
 * Creates two K0.e_2 objects at class load, one around QuestionSearchLabels.SEARCH and one around
 * REPLY, each with false and its own fixed integer.
 */
package app.questions.ui;

/** Composable lambdas wrapping the QuestionSearchLabels instances. */
public abstract class QuestionLambdas {
    public static final K0.e_2 searchBar;
    public static final K0.e_2 replyButton;

    static {
        QuestionSearchLabels search = QuestionSearchLabels.SEARCH;
        searchBar = new K0.e_2(search, false, 1295834437);
        QuestionSearchLabels reply = QuestionSearchLabels.REPLY;
        replyButton = new K0.e_2(reply, false, -1803753491);
    }
}
