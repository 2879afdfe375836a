/*
 * Holds the pipeline screen's shared constants. Each one wraps a single label instance from
 * PipelineLabelLambda, TextButtonLabel or DeleteConfirmLambda in an e_2, together with false and a
 * fixed int. The wrappers are created once when the class loads, so every use of a constant refers
 * to the same object and the same wrapped instance.
 */
package app.albetro.ui5;

import K0.e_2;

public abstract class PipelineScreenLambdas {

    /**
     * Wraps index 20, the text saying that columns with deals cannot be deleted.
     */
    public static final e_2 columnDeleteWarning =
            new e_2(PipelineLabelLambda.columnDeleteWarning, false, 931371809);
    /**
     * Each pipelineHeader constant wraps a TextButtonLabel instance. The wrapped instance, not the
     * letter suffix, decides what the constant shows.
     */
    public static final e_2 pipelineHeaderK =
            new e_2(TextButtonLabel.cancelFormLabel, false, -760916325);
    public static final e_2 pipelineHeaderT =
            new e_2(TextButtonLabel.cancelDefaultLabel, false, 41093572);
    public static final e_2 selectLabel =
            new e_2(PipelineLabelLambda.selectLabel, false, 619549508);
    public static final e_2 nameLabel =
            new e_2(PipelineLabelLambda.nameLabel, false, -1667437800);
    /**
     * titleLabel and valueLabel wrap indices 18 and 19. These draw the same text as the titleField
     * and valueField instances wrapped in ColumnMenuLambdas, but they remain separate objects.
     */
    public static final e_2 titleLabel =
            new e_2(PipelineLabelLambda.titleLabel, false, 379551959);
    public static final e_2 pipelineHeaderG =
            new e_2(TextButtonLabel.fecharLabel, false, 241457771);
    public static final e_2 pipelineHeaderH =
            new e_2(TextButtonLabel.aplicarLabel, false, 1122611072);
    /**
     * Wraps DeleteConfirmLambda index 1, the "Excluir…" text drawn with AppColors.danger.
     */
    public static final e_2 deleteEllipsisLabel =
            new e_2(DeleteConfirmLambda.deleteEllipsisLabel, false, 1114190020);
    public static final e_2 pipelineHeaderP =
            new e_2(TextButtonLabel.cancelPanelLabel, false, -1156908065);
    public static final e_2 sortByLabel =
            new e_2(PipelineLabelLambda.sortByLabel, false, 2074201072);
    public static final e_2 pipelineHeaderJ =
            new e_2(TextButtonLabel.retryDialogLabel, false, -1972830870);
    /**
     * Wraps the "Buscar" text branch, the only text branch with a non-default fourth argument.
     */
    public static final e_2 searchLabel =
            new e_2(PipelineLabelLambda.searchLabel, false, -1490306456);
    public static final e_2 pipelineHeaderN =
            new e_2(TextButtonLabel.cancelSheetLabel, false, -1227060819);
    public static final e_2 trashMessage =
            new e_2(PipelineLabelLambda.trashMessage, false, 2076286718);
    public static final e_2 pipelineHeaderO =
            new e_2(TextButtonLabel.cancelSearchLabel, false, -999150856);
    public static final e_2 duplicateLabel =
            new e_2(PipelineLabelLambda.duplicateLabel, false, -1276856728);
    public static final e_2 valueLabel =
            new e_2(PipelineLabelLambda.valueLabel, false, -1503381632);
    public static final e_2 pipelineHeaderF =
            new e_2(TextButtonLabel.excluirLabel, false, -96924007);
    public static final e_2 pipelineHeaderI =
            new e_2(TextButtonLabel.limparLabel, false, 199443646);
    public static final e_2 moveRightLabel =
            new e_2(PipelineLabelLambda.moveRightLabel, false, -1766290184);
    public static final e_2 deleteColumnLabel =
            new e_2(PipelineLabelLambda.deleteColumnLabel, false, 524379955);
    public static final e_2 pipelineHeaderQ =
            new e_2(TextButtonLabel.cancelMenuLabel, false, -907396157);
    public static final e_2 pipelineHeaderS =
            new e_2(TextButtonLabel.excluirConfirmLabel, false, 871747206);
    public static final e_2 pipelineHeaderM =
            new e_2(TextButtonLabel.criarLabel, false, 2120868591);
    /**
     * blankLabel, blankLabelTwo and blankLabelThree wrap indices 11, 14 and 22, whose branches
     * draw nothing.
     */
    public static final e_2 blankLabel =
            new e_2(PipelineLabelLambda.blankLabel, false, 1098106860);
    public static final e_2 kpiHeading =
            new e_2(PipelineLabelLambda.kpiHeading, false, -1573531328);
    public static final e_2 blankLabelThree =
            new e_2(PipelineLabelLambda.blankLabelThree, false, 1386619006);
    /**
     * Wraps the Search icon branch (index 17), separate from the "Buscar" text held by
     * searchLabel.
     */
    public static final e_2 searchIcon =
            new e_2(PipelineLabelLambda.searchIcon, false, -368027257);
    public static final e_2 pipelineHeaderL =
            new e_2(TextButtonLabel.fecharDialogLabel, false, -607737285);
    /**
     * Wraps DeleteConfirmLambda index 0, which draws nothing on either path.
     */
    public static final e_2 emptyDeleteLambda =
            new e_2(DeleteConfirmLambda.emptyDeleteAction, false, -1090536222);
    public static final e_2 newPipelineLabel =
            new e_2(PipelineLabelLambda.newPipelineLabel, false, -923434287);
    public static final e_2 sortMenu =
            new e_2(PipelineLabelLambda.sortMenu, false, -1075925556);
    public static final e_2 blankLabelTwo =
            new e_2(PipelineLabelLambda.blankLabelTwo, false, -160338116);
    public static final e_2 moveLeftLabel =
            new e_2(PipelineLabelLambda.moveLeftLabel, false, -1621707889);
    public static final e_2 filtersLabel =
            new e_2(PipelineLabelLambda.filtersLabel, false, 893164889);
    public static final e_2 pipelineHeaderR =
            new e_2(TextButtonLabel.cancelPopupLabel, false, -1898303153);
    /**
     * Wraps DeleteConfirmLambda index 2, which has no case of its own and reaches that class's
     * default branch.
     */
    public static final e_2 confirmBulkDeleteLabel =
            new e_2(DeleteConfirmLambda.confirmBulkDeleteLabel, false, 66750122);
    /**
     * renameEllipsisLabel wraps index 28 ("Renomear…") and renameLabel wraps index 23
     * ("Renomear").
     */
    public static final e_2 renameEllipsisLabel =
            new e_2(PipelineLabelLambda.renameEllipsisLabel, false, 1475943231);
    public static final e_2 renameLabel =
            new e_2(PipelineLabelLambda.renameLabel, false, -1623793526);
}
