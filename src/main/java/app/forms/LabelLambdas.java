/*
 * Builds fifteen shared e_2 values once, when the class is first initialised. Each one wraps
 * either a FieldLabelLambdas instance or a TextButtonContent constant, together with false and an
 * int. The class is abstract and holds only these static fields, so it is used through them and is
 * not instantiated directly.
 */
package app.forms;

import K0.e_2;

public abstract class LabelLambdas {

    public static final e_2 clearIconLambda;

    public static final e_2 closeIconLambda;

    public static final e_2 cnpjLambda;

    public static final e_2 companyNameLambda;

    public static final e_2 emailHintLambda;

    public static final e_2 emailPlaceholderLambda;

    public static final e_2 nameLabelLambda;

    public static final e_2 phoneHintLambda;

    public static final e_2 phoneLabelLambda;

    public static final e_2 placeholderLambda;

    public static final e_2 searchEmpresaLambda;

    public static final e_2 searchIconLambda;

    public static final e_2 searchLambda;

    public static final e_2 tagsHintLambda;

    public static final e_2 tradeNameLambda;

    static {
        // Field names do not always match what they wrap. phoneLabelLambda holds phoneHintLabel
        // and phoneHintLambda holds phoneLabel, and both draw the same text. searchLambda,
        // searchIconLambda, clearIconLambda and closeIconLambda hold TextButtonContent constants.
        // Choose a field by the value it wraps, not by its name.
        TextButtonContent cancel = TextButtonContent.CANCEL;
        placeholderLambda = new e_2(cancel, false, 322182105);
        // Reading FieldLabelLambdas.nameLabel first runs that class's own static initialisation,
        // so every instance read here is already built and non-null.
        FieldLabelLambdas nameLabel = FieldLabelLambdas.nameLabel;
        nameLabelLambda = new e_2(nameLabel, false, -1392445880);
        FieldLabelLambdas phoneHintLabel = FieldLabelLambdas.phoneHintLabel;
        phoneLabelLambda = new e_2(phoneHintLabel, false, 1654613311);
        FieldLabelLambdas emailPlaceholderLabel = FieldLabelLambdas.emailPlaceholderLabel;
        emailPlaceholderLambda = new e_2(emailPlaceholderLabel, false, -692623552);
        TextButtonContent retryAlt = TextButtonContent.RETRY_ALT;
        searchLambda = new e_2(retryAlt, false, 773580135);
        FieldLabelLambdas tagsHintLabel = FieldLabelLambdas.tagsHintLabel;
        tagsHintLambda = new e_2(tagsHintLabel, false, 1255106881);
        TextButtonContent cancelAlt = TextButtonContent.CANCEL_ALT;
        searchIconLambda = new e_2(cancelAlt, false, 861962298);
        FieldLabelLambdas companyNameLabel = FieldLabelLambdas.companyNameLabel;
        companyNameLambda = new e_2(companyNameLabel, false, 1259362347);
        FieldLabelLambdas tradeNameLabel = FieldLabelLambdas.tradeNameLabel;
        tradeNameLambda = new e_2(tradeNameLabel, false, -58586988);
        FieldLabelLambdas cnpjLabel = FieldLabelLambdas.cnpjLabel;
        cnpjLambda = new e_2(cnpjLabel, false, -485856717);
        FieldLabelLambdas phoneLabel = FieldLabelLambdas.phoneLabel;
        phoneHintLambda = new e_2(phoneLabel, false, -913126446);
        FieldLabelLambdas emailHintLabel = FieldLabelLambdas.emailHintLabel;
        emailHintLambda = new e_2(emailHintLabel, false, -1340396175);
        TextButtonContent back = TextButtonContent.BACK;
        clearIconLambda = new e_2(back, false, 1164061186);
        FieldLabelLambdas searchLabel = FieldLabelLambdas.searchLabel;
        searchEmpresaLambda = new e_2(searchLabel, false, 872831291);
        TextButtonContent retry = TextButtonContent.RETRY;
        closeIconLambda = new e_2(retry, false, -1340639912);
    }
}
