/*
 * Holds seven shared K0.e_2 instances, created once in the static initializer. Each one pairs a
 * ComposableContents or ComposableLabels singleton with a fixed int and false. Five of them wrap
 * ComposableContents FIRST to FIFTH, and two wrap the title and subtitle labels. Callers read
 * these fields instead of building new instances.
 */
package automations.state;

public abstract class AutomationComposables {
    public static final K0.e_2 lambda1;
    public static final K0.e_2 lambda2;
    public static final K0.e_2 lambda3;
    public static final K0.e_2 lambda4;
    public static final K0.e_2 lambda5;
    public static final K0.e_2 lambda6;
    public static final K0.e_2 lambda7;

    static {
        ComposableContents first = ComposableContents.FIRST;
        lambda1 = new K0.e_2(first, false, 1113375410);
        ComposableContents second = ComposableContents.SECOND;
        lambda2 = new K0.e_2(second, false, 1749808343);
        ComposableContents third = ComposableContents.THIRD;
        lambda3 = new K0.e_2(third, false, -1901134642);
        ComposableContents fourth = ComposableContents.FOURTH;
        lambda4 = new K0.e_2(fourth, false, -1153035519);
        ComposableContents fifth = ComposableContents.FIFTH;
        lambda5 = new K0.e_2(fifth, false, 1146629055);
        // TITLE_TEXT and SUBTITLE_TEXT are ComposableLabels variants 0 and 1, which pick the first
        // two branches of its invoke switch.
        ComposableLabels titleText = ComposableLabels.TITLE_TEXT;
        lambda6 = new K0.e_2(titleText, false, 403483930);
        ComposableLabels subtitleText = ComposableLabels.SUBTITLE_TEXT;
        lambda7 = new K0.e_2(subtitleText, false, 1553316217);
    }
}
