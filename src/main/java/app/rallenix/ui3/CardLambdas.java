/*
 * Wraps the shared DialogButtonLambda.roundItemCard once in an L.a_2 under a fixed key.
 */
package app.rallenix.ui3;

public abstract class CardLambdas {
    public static final L.a_2 cardLambda;

    static {
        DialogButtonLambda roundItemCard = DialogButtonLambda.roundItemCard;
        cardLambda = new L.a_2(1301405171, roundItemCard, false);
    }
}
