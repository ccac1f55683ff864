/*
 * Builds the L.a_2 wrappers for the delete-round dialog once, at class load: the shared delete and
 * cancel buttons, DialogContentLambda index 2 ("Delete round?") as the title, and index 3 (the
 * removed-from-history sentence) as the text.
 */
package app.rallenix.ui3;

public abstract class RoundLambdas {
    public static final L.a_2 deleteButtonLambda;
    public static final L.a_2 cancelButtonLambda;
    public static final L.a_2 deleteRoundTitleLambda;
    public static final L.a_2 deleteRoundTextLambda;

    static {
        DialogButtonLambda deleteButton = DialogButtonLambda.deleteButton;
        deleteButtonLambda = new L.a_2(-332153180, deleteButton, false);
        DialogButtonLambda cancelButton = DialogButtonLambda.cancelButton;
        cancelButtonLambda = new L.a_2(1057140834, cancelButton, false);
        DialogContentLambda deleteRoundDialog = DialogContentLambda.deleteRoundDialog;
        deleteRoundTitleLambda = new L.a_2(797675581, deleteRoundDialog, false);
        DialogContentLambda removedRoundDialog = DialogContentLambda.removedRoundDialog;
        // The text comes from removedRoundDialog, not from the deleteRoundDialog title.
        deleteRoundTextLambda = new L.a_2(1492322588, removedRoundDialog, false);
    }
}
