/*
 * Leaves statement compilation to subclasses and answers a lookup by package name and shortcut id
 * with a flow built over a collector query.
 */
package app.launcher;

public abstract class AbstractShortcutDao extends ShortcutDaoBase {
    public abstract ShortcutStatement compileStatement(String sql);

    @Override
    public final ConstraintState observeShortcut(String packageName, String shortcutId) {
        ShortcutCollector query = new ShortcutCollector(this, packageName, shortcutId, null);
        return new FlowBuilder(query);
    }
}
