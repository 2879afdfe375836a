/*
 * Holds sixteen static e_2 instances, each built once during class initialization from a content
 * field of ProposalComposables or ProposalComposableLambdas, the value false and a fixed integer.
 * Other classes read these fields directly, for example ProposalSingletonContent uses lambda14, so
 * every reader shares the same instance.
 */
package app.ui.state;

import K0.e_2;

public abstract class ProposalComposableSingletons {
    /**
     * lambda1 is set at its declaration and the rest in the static block; Java runs both in
     * textual order, so lambda1 exists before lambda2 is built.
     */
    public static final e_2 lambda1 = new e_2(ProposalComposables.content1, false, -1573984395);
    public static final e_2 lambda2;
    public static final e_2 lambda3;
    public static final e_2 lambda4;
    public static final e_2 lambda5;
    public static final e_2 lambda6;
    public static final e_2 lambda7;
    public static final e_2 lambda8;
    public static final e_2 lambda9;
    public static final e_2 lambda10;
    public static final e_2 lambda11;
    public static final e_2 lambda12;
    public static final e_2 lambda13;
    public static final e_2 lambda14;
    public static final e_2 lambda15;
    public static final e_2 lambda16;

    static {
        // Reading a field of ProposalComposableLambdas or ProposalComposables here first
        // initializes that class, so neither may read this class back during its own
        // initialization, or it would get fields that are still null.
        lambda2 = new e_2(ProposalComposableLambdas.content2, false, 2035047861);
        lambda3 = new e_2(ProposalComposables.content3, false, 893272337);
        lambda4 = new e_2(ProposalComposables.content4, false, 433689004);
        lambda5 = new e_2(ProposalComposableLambdas.content5, false, -805710522);
        lambda6 = new e_2(ProposalComposableLambdas.content6, false, -443996354);
        lambda7 = new e_2(ProposalComposables.content7, false, -1787288829);
        lambda8 = new e_2(ProposalComposableLambdas.content8, false, 1343906011);
        lambda9 = new e_2(ProposalComposableLambdas.content9, false, -24554599);
        lambda10 = new e_2(ProposalComposables.content10, false, -1478986252);
        lambda11 = new e_2(ProposalComposables.content11, false, 1223020676);
        lambda12 = new e_2(ProposalComposableLambdas.content12, false, 1798035774);
        lambda13 = new e_2(ProposalComposables.content13, false, 474284421);
        lambda14 = new e_2(ProposalComposableLambdas.content14, false, 2007710577);
        lambda15 = new e_2(ProposalComposables.content15, false, -261210077);
        lambda16 = new e_2(ProposalComposables.content16, false, -25531902);
    }
}
