package androidx.compose.runtime;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.UiNode;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Compose's Composer. The decompiled code also names it runtime.Composer and D.p_2;
 * those extend this class and every composition runs on one D.p_2, so one object passes
 * everywhere. Besides groups and remembered slots it records the node tree (UiNode) that a
 * screen would show.
 *
 * A composition runs its content from the top each time (nothing is skipped). Remembered values
 * live in slots: Java code finds them by the group keys it passes and the order within the group;
 * Kotlin calls (which pass no keys) by the place in the code they are made from. A value not
 * reached by a run is forgotten (effects are cancelled). Writing a state read by a composition
 * runs it again on the main looper.
 */
public class Composer {
    private static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();
    private static final StackWalker WALKER = StackWalker.getInstance();

    private final ArrayDeque<UiNode> parents = new ArrayDeque<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Map<CompositionLocal<?>, Object>> locals = new ArrayDeque<>();
    private Map<String, Object> slots = new HashMap<>();
    private Map<String, Object> reached = new HashMap<>();
    private int rootDepth;
    private Runnable content;
    private boolean pending;
    private UiNode root;

    /** The scope LaunchedEffect and friends launch in; cancelled when the composition is disposed. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));

    private static final class Group {
        final String path;
        final Map<String, Integer> seen = new HashMap<>();
        int cursor;

        Group(String path) {
            this.path = path;
        }
    }

    /** A value remembered by a Kotlin call together with the keys it was computed for. */
    private static final class Keyed {
        final Object[] keys;
        final Object value;

        Keyed(Object[] keys, Object value) {
            this.keys = keys;
            this.value = value;
        }
    }

    /** The composer running on this thread, for Kotlin composables that take no composer. */
    public static Composer current() {
        return CURRENT.get();
    }

    protected static void setCurrent(Composer composer) {
        if (composer == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(composer);
        }
    }

    /** Starts a fresh tree under the given root. */
    protected void resetNodes(UiNode root) {
        parents.clear();
        parents.push(root);
    }

    /** Adds a leaf node to the node being composed, and returns it. */
    public UiNode addNode(UiNode node) {
        parents.peek().children.add(node);
        return node;
    }

    /** Adds a node and makes it the parent of what is composed until closeNode. */
    public UiNode openNode(UiNode node) {
        addNode(node);
        parents.push(node);
        return node;
    }

    public void closeNode() {
        if (parents.size() > 1) {
            parents.pop();
        }
    }

    /** The node being composed into (the last one opened). */
    public UiNode currentNode() {
        return parents.peek();
    }

    // ---- composition runs ----

    /** Runs content now as this composition (on the calling thread), recording a new tree. */
    public void compose(Runnable content) {
        this.content = content;
        Composer outer = current();
        setCurrent(this);
        root = new UiNode("root", null);
        resetNodes(root);
        groups.clear();
        groups.push(new Group(""));
        locals.clear();
        locals.push(new HashMap<>());
        rootDepth = WALKER.walk(frames -> (int) frames.count());
        try {
            content.run();
        } finally {
            setCurrent(outer);
        }
        Map<String, Object> gone = slots;
        slots = reached;
        reached = new HashMap<>();
        for (Object value : gone.values()) {
            forget(value);
        }
    }

    /** Asks for the content to run again on the main looper (once, however often asked). */
    public void invalidate() {
        synchronized (this) {
            if (pending || content == null) {
                return;
            }
            pending = true;
        }
        // Posted to run at once on the main looper, not at the next frame as Compose's Recomposer
        // waits for.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                pending = false;
            }
            if (content != null) {
                compose(content);
            }
        });
    }

    /** The tree the last run recorded. */
    public UiNode getRoot() {
        return root;
    }

    /** Ends the composition: its remembered values are forgotten and its effects cancelled. */
    public void dispose() {
        content = null;
        for (Object value : slots.values()) {
            forget(value);
        }
        slots.clear();
        CoroutineScopeKt.cancel(scope, null);
    }

    private static void forget(Object value) {
        if (value instanceof Keyed) {
            forget(((Keyed) value).value);
        } else if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }

    // ---- groups and slots ----

    private void startGroup(Object key) {
        Group parent = groups.peek();
        // Compose tells groups apart by key and place in its slot table; here the path joins the
        // keys and a repeated key under one parent gets a count, so key 12 met twice under the
        // root gives /12 and then /12:1.
        int n = parent.seen.merge(String.valueOf(key), 1, Integer::sum) - 1;
        groups.push(new Group(parent.path + "/" + key + (n == 0 ? "" : ":" + n)));
    }

    private void endGroupInternal() {
        if (groups.size() > 1) {
            groups.pop();
        }
    }

    private Object slot(String key) {
        if (reached.containsKey(key)) {
            return reached.get(key);
        }
        if (slots.containsKey(key)) {
            Object value = slots.remove(key);
            reached.put(key, value);
            return value;
        }
        return runtime.ComposerSentinels.EMPTY;
    }

    private void setSlot(String key, Object value) {
        Object old = reached.put(key, value);
        if (old != null && old != value) {
            forget(old);
        }
    }

    private String ordinalKey(int index) {
        return groups.peek().path + "#" + index;
    }

    /** The slot key of a Kotlin call: the current group and the code path from the content down to the call. */
    private String callKey() {
        // Unlike Compose's compiler-made keys, the key is the class and line of every frame
        // between the content and this call, plus a count of repeats in the group, so a remember
        // in a loop on one line gets ...0, ...1 and so on.
        List<StackWalker.StackFrame> frames = WALKER.walk(s -> s.collect(Collectors.toList()));
        StringBuilder key = new StringBuilder(groups.peek().path).append('@');
        for (StackWalker.StackFrame frame : frames.subList(0, frames.size() - rootDepth)) {
            key.append(frame.getClassName()).append(':').append(frame.getLineNumber()).append(';');
        }
        String site = key.toString();
        int n = groups.peek().seen.merge(site, 1, Integer::sum) - 1;
        return site + n;
    }

    public Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void endReplaceGroup() {
        endGroupInternal();
    }

    protected void endRestartGroupInternal() {
        endGroupInternal();
    }

    /** Always false: the stand-in runs every body, so nothing is skipped. */
    public boolean getSkipping() {
        return false;
    }

    /**
     * Empty body, unlike Compose, where it moves past the rest of the group's slots and nodes so
     * they are kept.
     */
    public void skipToGroupEnd() {
    }

    public Object rememberedValue() {
        Group group = groups.peek();
        return slot(ordinalKey(group.cursor++));
    }

    public void updateRememberedValue(Object value) {
        setSlot(ordinalKey(groups.peek().cursor - 1), value);
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        updateRememberedValue(value);
        return !Objects.equals(previous, value);
    }

    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        updateRememberedValue(value);
        return previous != value;
    }

    /** A Kotlin remember: the value computed at this place, again while the keys stay equal. */
    @SuppressWarnings("unchecked")
    public <T> T remember(Object[] keys, Function0<? extends T> calculation) {
        String key = callKey();
        Object held = slot(key);
        if (held instanceof Keyed && java.util.Arrays.equals(((Keyed) held).keys, keys)) {
            return (T) ((Keyed) held).value;
        }
        T value = calculation.invoke();
        setSlot(key, new Keyed(keys, value));
        return value;
    }

    // ---- nodes ----

    public void startNode() {
        startGroup(125);
    }

    /** Opens the node the factory makes (a Function0 giving a UiNode), else a plain layout node. */
    public void createNode(Object factory) {
        // Compose calls the factory and hands the node to its applier; here a factory that is not
        // a Function0 giving a UiNode yields a plain layout node.
        Object node = factory instanceof Function0 ? ((Function0<?>) factory).invoke() : null;
        openNode(node instanceof UiNode ? (UiNode) node : new UiNode("layout", null));
    }

    public void useNode() {
        // Compose reuses the node already at this place; here every call records a new layout
        // node, as each run rebuilds the tree.
        createNode(null);
    }

    public void endNode() {
        closeNode();
        endGroupInternal();
    }

    /** Applies a node property setter (a Function2 of the node and the value) to the current node. */
    @SuppressWarnings("unchecked")
    public void setNodeProperty(Object setter, Object value) {
        if (setter instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, ?>) setter).invoke(currentNode(), value);
        }
    }

    // ---- composition locals ----

    public Object consume(Object local) {
        Map<CompositionLocal<?>, Object> values = locals.peek();
        CompositionLocal<?> key = (CompositionLocal<?>) local;
        return values.containsKey(key) ? values.get(key) : key.defaultValue();
    }

    /** The locals provided at this point; a new map for each provider, so a returned map stays as it is. */
    protected Map<CompositionLocal<?>, Object> currentLocals() {
        return locals.peek();
    }

    public void startProviders(ProvidedValue<?>[] values) {
        Map<CompositionLocal<?>, Object> map = new HashMap<>(locals.peek());
        for (ProvidedValue<?> value : values) {
            map.put(value.getCompositionLocal(), value.getValue());
        }
        locals.push(map);
    }

    public void endProviders() {
        locals.pop();
    }
}
