package androidx.compose.ui.platform;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in only (no Compose counterpart): one node of what a screen would show, recorded by the
 * Compose stand-in in place of layout and pixels, so that a run or a test can read the screen,
 * click a button, type into a field, move a slider or tap a canvas.
 */
public final class UiNode {
    /** "root", "layout", "text", "button", "clickable", "field", "slider", "switch", "canvas", "dialog", "image". */
    public final String kind;
    /** The text shown: a text's string, a field's value, an image's description. */
    public String text;
    public boolean enabled = true;
    public Function0<?> onClick;
    /** A field gets a String, a slider a Float, a switch a Boolean. */
    public Function1<Object, ?> onValueChange;
    /** A slider's Float or a switch's Boolean. */
    public Object value;
    /** A canvas or pointer-input tap, handed the tap's Offset (packed as Compose packs it). */
    public Function1<Object, ?> onTap;
    /** A pointer-input drag's handlers: the start Offset; (change, drag amount Offset); the end. */
    public Function1<Object, ?> onDragStart;
    public Function2<Object, Object, ?> onDrag;
    public Function0<?> onDragEnd;
    /** A pointer-input transform's handler: (centroid Offset, pan Offset, zoom Float, rotation Float). */
    public Function4<Object, Object, Object, Object, ?> onTransform;
    /** A canvas's draw calls, one line each, such as "circle 120.0,80.0 r=6.0". */
    public final List<String> draws = new ArrayList<>();
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    /** Every text in this subtree, in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collectTexts(out);
        return out;
    }

    private void collectTexts(List<String> out) {
        if (text != null) {
            out.add(text);
        }
        for (UiNode child : children) {
            child.collectTexts(out);
        }
    }

    /** The first node, depth first, whose own text contains the given text; null if none. */
    public UiNode find(String part) {
        if (text != null && text.contains(part)) {
            return this;
        }
        for (UiNode child : children) {
            UiNode found = child.find(part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The innermost node with a click handler whose subtree shows the given text; null if none. */
    public UiNode findClickable(String part) {
        for (UiNode child : children) {
            UiNode found = child.findClickable(part);
            if (found != null) {
                return found;
            }
        }
        return onClick != null && find(part) != null ? this : null;
    }

    /** The first node of the given kind, depth first; null if none. */
    public UiNode findKind(String wanted) {
        if (kind.equals(wanted)) {
            return this;
        }
        for (UiNode child : children) {
            UiNode found = child.findKind(wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public void click() {
        if (onClick == null || !enabled) {
            throw new IllegalStateException("not clickable: " + kind + " " + text);
        }
        onClick.invoke();
    }

    /** Drags from the origin by (dx, dy) in one step, then lifts. */
    public void drag(float dx, float dy) {
        onDragStart.invoke(new V.c_2(a.a_2.o(0f, 0f)));
        // The change argument is null here, whereas Compose's detectDragGestures hands onDrag the
        // PointerInputChange of the move.
        onDrag.invoke(null, new V.c_2(a.a_2.o(dx, dy)));
        onDragEnd.invoke();
    }

    /** Pinches about (x, y) by the zoom factor, without panning or rotating. */
    public void pinch(float x, float y, float zoom) {
        onTransform.invoke(new V.c_2(a.a_2.o(x, y)), new V.c_2(0L), zoom, 0f);
    }

    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(out, 0);
        return out.toString();
    }

    private void dump(StringBuilder out, int depth) {
        out.append("  ".repeat(depth)).append(kind);
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (value != null) {
            out.append(" value=").append(value);
        }
        if (onClick != null) {
            out.append(enabled ? " [click]" : " [disabled]");
        }
        out.append('\n');
        for (String draw : draws) {
            out.append("  ".repeat(depth + 1)).append("draw ").append(draw).append('\n');
        }
        for (UiNode child : children) {
            child.dump(out, depth + 1);
        }
    }
}
