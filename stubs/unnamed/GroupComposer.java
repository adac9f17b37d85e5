// Stands in for the composition runtime's composer: a slot table of keyed groups kept across passes, and the node tree each pass builds.
package unnamed;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

public class GroupComposer {
    private static final int NODE_KEY = 0x6e6f6465;

    public boolean inserting;
    public long compoundKeyHash;
    final ComposeHost host;
    private final Group root = new Group(0);
    private Group current;
    private final ArrayDeque<UiNodes> nodes = new ArrayDeque<>();
    private final ArrayList<Runnable> applied = new ArrayList<>();
    private int pass;

    private static final class Group {
        final int key;
        Group parent;
        long parentHash;
        UiNodes node;
        ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> kids = new ArrayList<>();
        ArrayList<Group> old;
        int slot;
        int kid;
        int pass;

        Group(int key) {
            this.key = key;
        }
    }

    public GroupComposer(ComposeHost host) {
        this.host = host;
    }

    /** Runs one pass from the root and returns the node tree it built. */
    UiNodes compose(Runnable body) {
        pass++;
        UiNodes tree = new UiNodes(UiNodes.COLUMN);
        nodes.clear();
        nodes.push(tree);
        compoundKeyHash = 0;
        current = null;
        enter(root);
        body.run();
        end(false);
        return tree;
    }

    /** Runs what the last pass left to do once applied: disposals, then effect starts. */
    void applyChanges() {
        ArrayList<Runnable> work = new ArrayList<>(applied);
        applied.clear();
        work.forEach(Runnable::run);
    }

    void afterApply(Runnable work) {
        applied.add(work);
    }

    private void enter(Group group) {
        group.parent = current;
        group.parentHash = compoundKeyHash;
        group.slot = 0;
        group.kid = 0;
        group.old = group.kids;
        group.kids = new ArrayList<>();
        group.pass = pass;
        current = group;
    }

    public void startGroup(int key) {
        Group parent = current;
        Group group = parent.kid < parent.old.size() ? parent.old.get(parent.kid) : null;
        parent.kid++;
        if (group == null || group.key != key) {
            group = new Group(key);
        }
        parent.kids.add(group);
        enter(group);
        compoundKeyHash = Long.rotateLeft(group.parentHash, 3) ^ key;
    }

    public void end(boolean closesNode) {
        Group group = current;
        while (group.slots.size() > group.slot) {
            dispose(group.slots.remove(group.slots.size() - 1));
        }
        for (Group left : group.old) {
            if (left.pass != pass) {
                disposeTree(left);
            }
        }
        group.old = null;
        if (group.node != null) {
            nodes.pop();
        }
        compoundKeyHash = group.parentHash;
        current = group.parent;
    }

    public void skipToGroupEnd() {
        Group group = current;
        group.slot = group.slots.size();
        for (int i = group.kid; i < group.old.size(); i++) {
            group.old.get(i).pass = pass;
            group.kids.add(group.old.get(i));
        }
    }

    private void dispose(Object slot) {
        if (slot instanceof Effects.Record) {
            afterApply(((Effects.Record) slot)::dispose);
        }
    }

    private void disposeTree(Group group) {
        group.slots.forEach(this::dispose);
        group.kids.forEach(this::disposeTree);
    }

    public Object getRemembered() {
        Group group = current;
        if (group.slot == group.slots.size()) {
            group.slots.add(ComposerSentinel.EMPTY);
        }
        return group.slots.get(group.slot++);
    }

    public void updateRemembered(Object value) {
        current.slots.set(current.slot - 1, value);
    }

    public boolean changed(Object value) {
        Object previous = getRemembered();
        if (previous != ComposerSentinel.EMPTY && Objects.equals(previous, value)) {
            return false;
        }
        updateRemembered(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object previous = getRemembered();
        if (previous == value) {
            return false;
        }
        updateRemembered(value);
        return true;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean shouldExecute(int changedBit, boolean mayNotSkip) {
        // Always true here, whatever the arguments, so no composable body is ever skipped; the
        // Compose runtime returns false when the changed bit is clear and skipping is allowed.
        return true;
    }

    public void startReusableNode() {
        startGroup(NODE_KEY);
        inserting = current.node == null;
    }

    public void createNode(NodeFactory factory) {
        current.node = factory.create();
        attach();
    }

    public void useNode() {
        current.node.children.clear();
        attach();
    }

    private void attach() {
        nodes.peek().children.add(current.node);
        nodes.push(current.node);
    }

    UiNodes currentNode() {
        return nodes.peek();
    }

    /** Adds a leaf node under the node being composed. */
    public UiNodes emit(UiNodes leaf) {
        nodes.peek().children.add(leaf);
        return leaf;
    }

    /** Adds a node and composes body inside it. */
    public UiNodes emit(UiNodes node, Runnable body) {
        emit(node);
        nodes.push(node);
        body.run();
        nodes.pop();
        return node;
    }

    public Object consume(LocalKey key) {
        return host != null && host.locals.containsKey(key) ? host.locals.get(key) : key.defaultValue;
    }

    public ExploreHomeUiTestTags currentLocals() {
        return host.locals;
    }

    public Context context() {
        return host.getContext();
    }
}
