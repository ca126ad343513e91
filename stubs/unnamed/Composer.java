// Stand-in for Jetpack Compose's Composer (runtime), which the app's composables and the other
// Compose stand-ins call.
//
// How the Compose stand-in works (stubs/unnamed):
// - Nothing is drawn. A ComposeHostView runs its content on attach and again whenever a state
//   that a composition handed out (SnapshotState from mutableStateOf, SnapshotStateList,
//   LazyListState) changes; the pass always runs the whole content from the root
//   (shouldExecute() is always true), so restart scopes are kept but never used.
// - Remembered values live in slots by call order inside groups: startRestartGroup,
//   startReplaceGroup and startNode open a group by key; endRestartGroup, endReplaceGroup, end and
//   endNode close it. rememberedValue() returns the next slot or ComposerCompanion.EMPTY, and
//   updateRememberedValue stores into it; changed/changedInstance compare a key with its slot. A
//   group whose key no longer comes back is dropped with its slots, and values that are
//   RememberObservers (effects, scopes) are told when they are kept or dropped.
// - Each pass records what the screen shows as a tree of UiNode: layouts (column, row, box from
//   the measure policy that Updater.set sets), texts, buttons with label and enabled flag, fields
//   with value, label and error, checkboxes, pickers, images with URL and loaded flag, icons,
//   lists, top bar, pull to refresh. ComposeHostView.tree() gives the root; UiNode.find(text) finds
//   a node, click(), type(text), select(option), refresh() act on it; toString() prints the tree.
// - Effects (Effects), the remembered coroutine scope on Dispatchers.Main (Effects.rememberScope),
//   the activity-result launcher (ResultLauncher), navigation (NavHostController) and the shared
//   widgets (Widgets) are plain classes in this package.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class Composer {
    /** The composition running on this thread, so that states made during it know their host. */
    static Composer running;

    /** Compound key hash of the current group. */
    public long compositeKeyHashCode;
    /** True while the current group or node was created in this pass. */
    public boolean inserting;

    final ComposeHostView host;
    private final Group root = new Group(0, false);
    private Group group;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private UiNode node;
    private final ArrayDeque<UiNode> nodes = new ArrayDeque<>();
    private Map<CompositionLocal, Object> locals = new HashMap<>();
    private final ArrayDeque<Map<CompositionLocal, Object>> savedLocals = new ArrayDeque<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();

    Composer(ComposeHostView host) {
        this.host = host;
    }

    /** One slot-table group: its remembered slots and child groups, in call order. */
    private static final class Group {
        final Object key;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slot;
        int child;
        long hash;

        Group(Object key, boolean isNode) {
            this.key = key;
            this.isNode = isNode;
        }
    }

    /** A remembered RememberObserver, so that only remember slots (not change keys) notify it. */
    private static final class Held {
        final RememberObserver value;

        Held(RememberObserver value) {
            this.value = value;
        }
    }

    /** Runs one pass of content with its locals and returns the tree it recorded. */
    UiNode compose(Map<CompositionLocal, Object> rootLocals, Object content) {
        UiNode tree = new UiNode(UiNode.Kind.ROOT);
        Composer previous = running;
        running = this;
        try {
            group = root;
            root.slot = 0;
            root.child = 0;
            groups.clear();
            node = tree;
            nodes.clear();
            locals = rootLocals;
            savedLocals.clear();
            compositeKeyHashCode = 0;
            ((kotlin.jvm.functions.Function2) content).invoke(this, 0);
            if (!groups.isEmpty() || group != root) {
                throw new IllegalStateException("Unbalanced groups after composition");
            }
            trim(root);
        } finally {
            running = previous;
        }
        dispatchObservers();
        return tree;
    }

    /** Drops every group, as when the host leaves the window. */
    void dispose() {
        forget(root);
        root.slots.clear();
        root.children.clear();
        dispatchObservers();
    }

    private void dispatchObservers() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        ArrayList<RememberObserver> kept = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver observer : kept) {
            observer.onRemembered();
        }
    }

    // ---- groups

    /** Opens the group for key at the cursor, reusing a later sibling with that key if there is one. */
    void startGroup(Object key, boolean isNode) {
        Group parent = group;
        int at = parent.child;
        Group found = null;
        for (int i = at; i < parent.children.size(); i++) {
            Group candidate = parent.children.get(i);
            if (candidate.isNode == isNode && Objects.equals(candidate.key, key)) {
                found = candidate;
                // Groups skipped over did not come back in this pass.
                for (int j = at; j < i; j++) {
                    forget(parent.children.remove(at));
                }
                break;
            }
        }
        inserting = found == null;
        if (found == null) {
            found = new Group(key, isNode);
            parent.children.add(at, found);
        }
        parent.child = at + 1;
        found.slot = 0;
        found.child = 0;
        found.hash = parent.hash * 31 + Objects.hashCode(key);
        compositeKeyHashCode = found.hash;
        groups.push(parent);
        group = found;
    }

    void endGroup() {
        trim(group);
        group = groups.pop();
        compositeKeyHashCode = group.hash;
    }

    private void trim(Group g) {
        while (g.slots.size() > g.slot) {
            drop(g.slots.remove(g.slots.size() - 1));
        }
        while (g.children.size() > g.child) {
            forget(g.children.remove(g.children.size() - 1));
        }
    }

    private void forget(Group g) {
        for (Group child : g.children) {
            forget(child);
        }
        for (Object value : g.slots) {
            drop(value);
        }
    }

    /** A remembered observer leaving its slot is forgotten at the end of the pass. */
    private void drop(Object slotValue) {
        if (slotValue instanceof Held) {
            forgotten.add(((Held) slotValue).value);
        }
    }

    private static Object unwrap(Object slotValue) {
        return slotValue instanceof Held ? ((Held) slotValue).value : slotValue;
    }

    /** startRestartGroup. */
    public final void startRestartGroup(int key) {
        startGroup(key, false);
    }

    /** startReplaceGroup. */
    public final void startReplaceGroup(int key) {
        startGroup(key, false);
    }

    /** endRestartGroup: the scope is handed back, but passes always start at the root. */
    public final RecomposeScope endRestartGroup() {
        endGroup();
        return new RecomposeScope();
    }

    /** Ends a node (true) or a replace group (false). */
    public final void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    /** endReplaceGroup. */
    public final void endReplaceGroup() {
        endGroup();
    }

    /** shouldExecute: every pass runs everything. */
    public final boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    /** skipToGroupEnd: never reached, as shouldExecute() never asks to skip. */
    public final void skipToGroupEnd() {
        group.slot = group.slots.size();
        group.child = group.children.size();
    }

    // ---- nodes

    /** startNode: a layout node whose kind comes from the measure policy set on it. */
    public final void startNode() {
        startGroup("node", true);
        UiNode layout = new UiNode(UiNode.Kind.BOX);
        push(layout);
    }

    /** createNode. */
    public final void createNode() {
    }

    /** useNode. */
    public final void useNode() {
    }

    /** getInserting. */
    public final boolean getInserting() {
        return inserting;
    }

    /** endNode. */
    public final void endNode() {
        pop();
        endGroup();
    }

    /** Adds a node under the current one. */
    UiNode emit(UiNode.Kind kind) {
        UiNode child = new UiNode(kind);
        node.add(child);
        return child;
    }

    /** Adds a node and makes it the parent of what follows, until pop(). */
    UiNode push(UiNode child) {
        node.add(child);
        nodes.push(node);
        node = child;
        return child;
    }

    void pop() {
        node = nodes.pop();
    }

    UiNode currentNode() {
        return node;
    }

    /** Runs body with its nodes recorded under a detached node, and returns that node. */
    UiNode detached(Runnable body) {
        UiNode holder = new UiNode(UiNode.Kind.BOX);
        nodes.push(node);
        node = holder;
        try {
            body.run();
        } finally {
            node = nodes.pop();
        }
        return holder;
    }

    // ---- slots

    /** rememberedValue: the next slot, or ComposerCompanion.EMPTY when it is new. */
    public final Object rememberedValue() {
        return unwrap(nextKeySlot());
    }

    /** updateRememberedValue: stores value in the slot rememberedValue() just read. */
    public final void updateRememberedValue(Object value) {
        Group g = group;
        int at = g.slot - 1;
        Object old = g.slots.get(at);
        if (unwrap(old) == value) {
            return;
        }
        drop(old);
        if (value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
            g.slots.set(at, new Held((RememberObserver) value));
        } else {
            g.slots.set(at, value);
        }
    }

    private Object nextKeySlot() {
        Group g = group;
        if (g.slot < g.slots.size()) {
            return g.slots.get(g.slot++);
        }
        g.slots.add(ComposerCompanion.EMPTY);
        g.slot++;
        return ComposerCompanion.EMPTY;
    }

    /** changed: compares by equals and keeps the new key. */
    public final boolean changed(Object value) {
        Object old = nextKeySlot();
        if (old != ComposerCompanion.EMPTY && Objects.equals(old, value)) {
            return false;
        }
        group.slots.set(group.slot - 1, value);
        return true;
    }

    /** changedInstance: compares by identity and keeps the new key. */
    public final boolean changedInstance(Object value) {
        Object old = nextKeySlot();
        if (old == value) {
            return false;
        }
        group.slots.set(group.slot - 1, value);
        return true;
    }

    // ---- composition locals

    /** consume: the value provided for local, or its default. */
    public final Object consume(CompositionLocal local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    /** currentCompositionLocalMap. */
    public final CompositionLocalMap getCurrentCompositionLocalMap() {
        return new CompositionLocalMap(locals);
    }

    /** Runs content with local set to value. */
    void provide(CompositionLocal local, Object value, Runnable content) {
        savedLocals.push(locals);
        locals = new HashMap<>(locals);
        locals.put(local, value);
        try {
            content.run();
        } finally {
            locals = savedLocals.pop();
        }
    }
}
