/*
 * Holds fourteen shared K0.e_2 instances, each built once in the static block. Each is made from a
 * content object taken from InboxLambdas or InboxMoreLambdas, the flag false, and the number that
 * also appears in the field's name. Reading any field first triggers the static block, which in
 * turn initializes both content holder classes.
 */
package app.chat.ui;

public abstract class ConversationFlags {
    /**
     * Because the fields are static final, each instance is created once per class load and the
     * same object is returned to every reader.
     */
    public static final K0.e_2 lambda858262862;
    public static final K0.e_2 lambda160002885;
    public static final K0.e_2 lambda102755963;
    public static final K0.e_2 lambda751348733;
    public static final K0.e_2 lambdaNeg265399742;
    public static final K0.e_2 lambdaNeg133994497;
    public static final K0.e_2 lambda643724918;
    public static final K0.e_2 lambda893003319;
    public static final K0.e_2 lambda1142281720;
    public static final K0.e_2 lambda273385647;
    public static final K0.e_2 lambdaNeg1130215314;
    public static final K0.e_2 lambdaNeg816359501;
    public static final K0.e_2 lambdaNeg1026316093;
    public static final K0.e_2 lambdaNeg331669086;

    static {
        // The first field is built through a local variable, but the result is the same as the
        // direct form used for the rest.
        InboxLambdas inboxLambdas = InboxLambdas.content858262862;
        lambda858262862 = new K0.e_2(inboxLambdas, false, 858262862);
        lambda160002885 = new K0.e_2(InboxLambdas.content160002885, false, 160002885);
        lambda102755963 = new K0.e_2(InboxLambdas.content102755963, false, 102755963);
        lambda751348733 = new K0.e_2(InboxLambdas.content751348733, false, 751348733);
        // From here on the content objects come from InboxMoreLambdas, except for
        // lambdaNeg1130215314 below, so the source class does not follow the field order.
        lambdaNeg265399742 = new K0.e_2(InboxMoreLambdas.contentNeg265399742, false, -265399742);
        lambdaNeg133994497 = new K0.e_2(InboxMoreLambdas.contentNeg133994497, false, -133994497);
        lambda643724918 = new K0.e_2(InboxMoreLambdas.content643724918, false, 643724918);
        lambda893003319 = new K0.e_2(InboxMoreLambdas.content893003319, false, 893003319);
        lambda1142281720 = new K0.e_2(InboxMoreLambdas.content1142281720, false, 1142281720);
        lambda273385647 = new K0.e_2(InboxMoreLambdas.content273385647, false, 273385647);
        lambdaNeg1130215314 = new K0.e_2(InboxLambdas.contentNeg1130215314, false, -1130215314);
        lambdaNeg816359501 = new K0.e_2(InboxMoreLambdas.contentNeg816359501, false, -816359501);
        lambdaNeg1026316093 = new K0.e_2(InboxMoreLambdas.contentNeg1026316093, false, -1026316093);
        lambdaNeg331669086 = new K0.e_2(InboxMoreLambdas.contentNeg331669086, false, -331669086);
    }
}
