// Stands in for the runtime's effects: started after a pass is applied, disposed when a key changes or the group leaves.
package unnamed;

import java.util.Arrays;

public final class Effects {
    static final class Record {
        final Object[] keys;
        Object started;

        Record(Object[] keys) {
            this.keys = keys;
        }

        void dispose() {
            if (started instanceof NoArgFunction) {
                ((NoArgFunction) started).invoke();
            } else if (started instanceof TaskScope) {
                ((TaskScope) started).cancel();
            }
        }
    }

    /** effect is invoked with its scope; what it returns (a NoArgFunction or a TaskScope) is disposed later. */
    public static void keyedEffect(Object[] keys, SingleArgFunction effect, GroupComposer composer) {
        Object slot = composer.getRemembered();
        if (slot instanceof Record && Arrays.equals(((Record) slot).keys, keys)) {
            return;
        }
        if (slot instanceof Record) {
            composer.afterApply(((Record) slot)::dispose);
        }
        Record record = new Record(keys);
        composer.updateRemembered(record);
        composer.afterApply(() -> record.started = effect.invoke(record));
    }

    /** Runs block with a new TaskScope as its first argument; a key change cancels the scope and runs it again. */
    public static void launchedEffect(Object key1, Object key2, SuspendFunction2 block, GroupComposer composer) {
        keyedEffect(new Object[]{key1, key2}, record -> {
            TaskScope scope = new TaskScope();
            block.invoke(scope, null);
            return scope;
        }, composer);
    }
}
