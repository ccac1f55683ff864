/*
 * Creates L.a_2 wrappers once, at class load, each with a fixed integer key around a shared static
 * dialog piece, so every use reads the same instances.
 */
package app.rallenix.ui3;

public abstract class ButtonLambdas {
    public static final L.a_2 homeZipLabelLambda;
    public static final L.a_2 discardButtonLambda;
    public static final L.a_2 dismissButtonLambda;
    public static final L.a_2 discardRoundTitleLambda;
    public static final L.a_2 discardRoundTextLambda;

    static {
        // homeZipDialog is index 4, which draws "Home ZIP code" with no style.
        DialogContentLambda homeZipDialog = DialogContentLambda.homeZipDialog;
        homeZipLabelLambda = new L.a_2(1679911650, homeZipDialog, false);
        DialogButtonLambda discardButton = DialogButtonLambda.discardButton;
        discardButtonLambda = new L.a_2(-75080952, discardButton, false);
        DialogButtonLambda dismissButton = DialogButtonLambda.dismissButton;
        dismissButtonLambda = new L.a_2(-2048246330, dismissButton, false);
        // The discard title wraps discardRoundDialog (index 5, "Discard round?"), while the
        // discard text wraps deletedRoundDialog (index 6, the current-round-deleted sentence).
        DialogContentLambda discardRoundDialog = DialogContentLambda.discardRoundDialog;
        discardRoundTitleLambda = new L.a_2(1157216289, discardRoundDialog, false);
        DialogContentLambda deletedRoundDialog = DialogContentLambda.deletedRoundDialog;
        discardRoundTextLambda = new L.a_2(170633600, deletedRoundDialog, false);
    }
}
