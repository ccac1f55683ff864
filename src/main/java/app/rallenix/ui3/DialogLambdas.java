/*
 * Builds the L.a_2 wrappers for the end-round dialog once, at class load. Two wrap shared
 * DialogButtonLambda buttons, and two wrap DialogContentLambda index 0 ("End round?") and index 1
 * (the saved-card sentence).
 */
package app.rallenix.ui3;

public abstract class DialogLambdas {
    public static final L.a_2 roundHistoryLambda;
    public static final L.a_2 roundDialogLambda;
    public static final L.a_2 endRoundDialogLambda;
    public static final L.a_2 cardSavedDialogLambda;

    static {
        DialogButtonLambda endRoundButton = DialogButtonLambda.endRoundButton;
        // The field named roundHistoryLambda holds the end-round button.
        roundHistoryLambda = new L.a_2(-1133367159, endRoundButton, false);
        DialogButtonLambda keepPlayingButton = DialogButtonLambda.keepPlayingButton;
        roundDialogLambda = new L.a_2(1294891463, keepPlayingButton, false);
        DialogContentLambda endRoundDialog = DialogContentLambda.endRoundDialog;
        endRoundDialogLambda = new L.a_2(43226210, endRoundDialog, false);
        DialogContentLambda cardSavedDialog = DialogContentLambda.cardSavedDialog;
        cardSavedDialogLambda = new L.a_2(-890128127, cardSavedDialog, false);
    }
}
