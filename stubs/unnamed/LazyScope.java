// Part of the Compose stand-in (see Composer): the LazyListScope / LazyGridScope that lazy list and
// grid content fills (item, items). Every item is composed, each in its own group by key.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyScope {
    /** The LazyItemScope handed to item content. */
    public static final Object ITEM_SCOPE = new Object();

    private final List<Object[]> entries = new ArrayList<>();

    /** item(key) { content }: content takes the item scope, the composer and changed flags. */
    public void item(Object key, Object content) {
        entries.add(new Object[] {key, content, null});
    }

    /** items(count, key) { index -> content }: key may be null; content takes the scope, index, composer, flags. */
    public void items(int count, Callback1 key, Object itemContent) {
        for (int index = 0; index < count; index++) {
            entries.add(new Object[] {key == null ? null : key.invoke(index), itemContent, index});
        }
    }

    /** Runs content on a scope, then composes each item. */
    static void compose(Composer composer, Callback1 content) {
        LazyScope scope = new LazyScope();
        content.invoke(scope);
        for (int position = 0; position < scope.entries.size(); position++) {
            Object[] entry = scope.entries.get(position);
            composer.startGroup(entry[0] != null ? entry[0] : position, false);
            if (entry[2] == null) {
                ((kotlin.jvm.functions.Function3) entry[1]).invoke(ITEM_SCOPE, composer, 0);
            } else {
                ((kotlin.jvm.functions.Function4) entry[1]).invoke(ITEM_SCOPE, entry[2], composer, 0);
            }
            composer.endGroup();
        }
    }
}
