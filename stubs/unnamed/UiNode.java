// Part of the Compose stand-in (see Composer): one node of what a screen shows, as a composition
// pass recorded it. Runs and tests find nodes by their text and act on them as a person would.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UiNode {
    public enum Kind {
        ROOT, COLUMN, ROW, BOX, TEXT, BUTTON, FIELD, CHECKBOX, PICKER, OPTION, IMAGE, ICON, LIST, GRID,
        TOP_BAR, REFRESH, PROGRESS
    }

    public Kind kind;
    public final List<UiNode> children = new ArrayList<>();
    public UiNode parent;
    /** Text of a text node; the value of a field or picker. */
    public String text;
    /** Label of a field or picker; description of an image or icon. */
    public String label;
    public String error;
    /** A field marked as in error (it may have no error text). */
    public boolean invalid;
    public String placeholder;
    public boolean enabled = true;
    /** A checkbox's mark; for a pull-to-refresh container, whether it is refreshing. */
    public boolean checked;
    public boolean loaded;
    public boolean masked;
    public String url;
    public List<String> options;
    Callback0 onClick;
    Callback1 onValueChange;
    /** A field holding a TextFieldValue hands one back on typing, a plain field a String. */
    boolean richValue;
    Callback0 onRefresh;
    LazyListState listState;

    UiNode(Kind kind) {
        this.kind = kind;
    }

    void add(UiNode child) {
        child.parent = this;
        children.add(child);
    }

    /** The texts under this node, joined by spaces (a button's label). */
    public String content() {
        StringBuilder out = new StringBuilder();
        collect(this, out);
        return out.toString();
    }

    private static void collect(UiNode node, StringBuilder out) {
        String own = node.kind == Kind.TEXT ? node.text : node.kind == Kind.ICON ? node.label : null;
        if (own != null && !own.isEmpty()) {
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(own);
        }
        for (UiNode child : node.children) {
            collect(child, out);
        }
    }

    private boolean shows(String wanted, boolean exact) {
        String[] own = {kind == Kind.TEXT || kind == Kind.OPTION ? text : null, label, placeholder};
        for (String value : own) {
            if (value != null && (exact ? value.equals(wanted) : value.contains(wanted))) {
                return true;
            }
        }
        return false;
    }

    /** The first node showing exactly this text (or label), else the first whose text contains it. */
    public UiNode find(String wanted) {
        UiNode exact = search(wanted, true);
        return exact != null ? exact : search(wanted, false);
    }

    private UiNode search(String wanted, boolean exact) {
        if (shows(wanted, exact)) {
            return this;
        }
        for (UiNode child : children) {
            UiNode hit = child.search(wanted, exact);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Every node of this kind, in order. */
    public List<UiNode> all(Kind wanted) {
        List<UiNode> out = new ArrayList<>();
        gather(wanted, out);
        return out;
    }

    private void gather(Kind wanted, List<UiNode> out) {
        if (kind == wanted) {
            out.add(this);
        }
        for (UiNode child : children) {
            child.gather(wanted, out);
        }
    }

    /**
     * Clicks this node or the nearest clickable one holding it. Returns false when that one is
     * disabled; throws when nothing here takes a click.
     */
    public boolean click() {
        for (UiNode at = this; at != null; at = at.parent) {
            if (at.kind == Kind.CHECKBOX && at.onValueChange != null) {
                if (at.enabled) {
                    at.onValueChange.invoke(!at.checked);
                }
                return at.enabled;
            }
            if (at.onClick != null) {
                if (at.enabled) {
                    at.onClick.invoke();
                }
                return at.enabled;
            }
        }
        throw new IllegalStateException("Nothing clickable at " + describe());
    }

    /** Replaces the text of this field (or of the field this node labels) with text. */
    public void type(String value) {
        UiNode field = this;
        while (field != null && field.kind != Kind.FIELD) {
            field = field.parent;
        }
        if (field == null || field.onValueChange == null) {
            throw new IllegalStateException("Not a text field: " + describe());
        }
        if (!field.enabled) {
            throw new IllegalStateException("Field is disabled: " + field.describe());
        }
        long end = value.length();
        field.onValueChange.invoke(field.richValue ? new TextFieldValue(0, end << 32 | end, value) : value);
    }

    /** Picks an option of this picker, as opening it and tapping the option would. */
    public void select(String option) {
        if (kind != Kind.PICKER || options == null || !options.contains(option)) {
            throw new IllegalStateException("No option " + option + " in " + describe());
        }
        if (!enabled) {
            throw new IllegalStateException("Picker is disabled: " + describe());
        }
        onValueChange.invoke(option);
    }

    /** Pulls this pull-to-refresh container (or the one holding this node). */
    public void refresh() {
        for (UiNode at = this; at != null; at = at.parent) {
            if (at.onRefresh != null) {
                at.onRefresh.invoke();
                return;
            }
        }
        throw new IllegalStateException("No pull to refresh at " + describe());
    }

    /** Scrolls this list (or the one holding this node) so that item index is first. */
    public void scrollTo(int index) {
        for (UiNode at = this; at != null; at = at.parent) {
            if (at.listState != null) {
                at.listState.scrollTo(index);
                return;
            }
        }
        throw new IllegalStateException("No list at " + describe());
    }

    /** One line for this node. */
    public String describe() {
        StringBuilder out = new StringBuilder(kind.name().toLowerCase());
        if (label != null) {
            out.append(" \"").append(label).append('"');
        }
        if (kind == Kind.BUTTON) {
            out.append(" \"").append(content()).append('"');
        }
        if (text != null) {
            out.append(kind == Kind.TEXT || kind == Kind.OPTION ? " \"" : " value=\"")
                    .append(masked ? "\u2022".repeat(text.length()) : text).append('"');
        }
        if (placeholder != null && (text == null || text.isEmpty())) {
            out.append(" placeholder=\"").append(placeholder).append('"');
        }
        if (error != null) {
            out.append(" error=\"").append(error).append('"');
        }
        if (invalid) {
            out.append(" invalid");
        }
        if (kind == Kind.CHECKBOX) {
            out.append(checked ? " [x]" : " [ ]");
        }
        if (options != null) {
            out.append(" options=").append(options.size());
        }
        if (url != null) {
            out.append(" url=").append(url).append(loaded ? " loaded" : " not loaded");
        }
        if (kind == Kind.REFRESH && checked) {
            out.append(" refreshing");
        }
        if (onClick != null && kind != Kind.BUTTON && kind != Kind.PICKER && kind != Kind.OPTION) {
            out.append(" clickable");
        }
        if (!enabled) {
            out.append(" disabled");
        }
        return out.toString();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        print(this, 0, out);
        return out.toString();
    }

    private static void print(UiNode node, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(node.describe()).append('\n');
        for (UiNode child : node.children) {
            // A button's texts and icons are already in its label.
            if (node.kind != Kind.BUTTON || (child.kind != Kind.TEXT && child.kind != Kind.ICON)) {
                print(child, depth + 1, out);
            }
        }
    }
}
