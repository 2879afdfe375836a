/*
 * Holds shared constants, each created once when the class loads by wrapping one label instance
 * from PipelineLabelLambda or TextButtonLabel in an e_2 together with false and a fixed int, so
 * callers reuse one object per label instead of building a new one.
 */
package app.albetro.ui5;

import K0.e_2;

public abstract class ColumnMenuLambdas {

    public static final e_2 editDealTitle =
            new e_2(PipelineLabelLambda.editDealTitle, false, -1152264526);
    /**
     * Wraps index 5, whose invoke draws nothing and only calls Q() when the skip test holds.
     */
    public static final e_2 emptyActionLabel =
            new e_2(PipelineLabelLambda.emptyAction, false, -1190228996);
    public static final e_2 titleLabel =
            new e_2(PipelineLabelLambda.titleField, false, -1403847485);
    public static final e_2 valueLabel =
            new e_2(PipelineLabelLambda.valueField, false, 334935098);
    public static final e_2 closeLabel =
            new e_2(PipelineLabelLambda.closeButton, false, 233035460);
    public static final e_2 assignToLabel =
            new e_2(PipelineLabelLambda.assignToLabel, false, 1208634368);
    public static final e_2 editLabel =
            new e_2(PipelineLabelLambda.editButton, false, -685225797);
    /**
     * Every pipelineHeader constant here wraps a TextButtonLabel instance, not a
     * PipelineLabelLambda one.
     */
    public static final e_2 pipelineHeaderE =
            new e_2(TextButtonLabel.cancelDialogLabel, false, -2119990099);
    public static final e_2 pipelineHeaderB =
            new e_2(TextButtonLabel.cancelarLabel, false, 725626747);
    public static final e_2 pipelineHeaderC =
            new e_2(TextButtonLabel.retryLabel, false, 1505726444);
    public static final e_2 pipelineHeaderD =
            new e_2(TextButtonLabel.salvarLabel, false, 1811510699);
}
