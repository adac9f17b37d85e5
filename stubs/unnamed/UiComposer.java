// Stands in for the composer as the screen bodies name it: the same composer with its second spelling.
package unnamed;

public class UiComposer extends GroupComposer {
    public UiComposer(ComposeHost host) {
        super(host);
    }

    public Object rememberedValue() {
        return getRemembered();
    }

    public void updateRememberedValue(Object value) {
        updateRemembered(value);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void endReplaceGroup(boolean closesNode) {
        end(closesNode);
    }
}
