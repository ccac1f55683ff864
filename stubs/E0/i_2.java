// Stand-in for Compose's TextAlign box (R8 name E0.i_2): new E0.i_2(3) is TextAlign.Center. It extends
// androidx.compose.ui.text.style.TextAlign, so one value passes under both names.
package E0;

public final class i_2 extends androidx.compose.ui.text.style.TextAlign {
    public i_2(int value) {
        super(value);
    }
}
