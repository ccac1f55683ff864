// Stand-in for Compose's Modifier under the name the invented-name files use. P.o_2 extends it and
// androidx.compose.ui.Modifier extends P.o_2, so one modifier object passes under every name.
package modifier;

import java.util.List;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.UiNode;

public interface UiModifier {
    /** Stand-in only: the recorded elements of the chain, outermost first. */
    List<Modifier.Element> elements();

    /** Stand-in only: hands what the chain records (click, pointer input, size callback) to the node it modifies. */
    default UiNode applyTo(UiNode node) {
        for (Modifier.Element element : elements()) {
            element.record(node);
        }
        return node;
    }
}
