// Stands in for the saveable state holder: keeps each item's remembered state under the item's key.
package unnamed;

public class StateHolder {
    void provide(int key, GroupComposer composer, Runnable content) {
        composer.startGroup(key);
        content.run();
        composer.end(false);
    }
}
