/*
 * Two shared constants that wrap TextButtonLabel.INSTANCE.getSwap() and the client-field hint,
 * each in an e_2.
 */
package app.albetro.ui5;

import K0.e_2;

public abstract class DialogFieldLambdas {

    public static final e_2 pipelineHeaderLambda =
            new e_2(TextButtonLabel.INSTANCE.getSwap(), false, -1143313547);
    public static final e_2 clientFieldLabel =
            new e_2(PipelineLabelLambda.clientFieldHint, false, -1808497911);
}
