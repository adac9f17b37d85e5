// Stands in for the UI toolkit's modifier: a chain of elements that the host reads when it lays out a node.
package unnamed;

import java.util.List;

public interface UiModifier {
    default UiModifier then(UiModifier other) {
        return new Chain(this, other);
    }

    default void collect(List<UiModifier> out) {
        out.add(this);
    }

    final class Chain implements UiModifier {
        private final UiModifier first;
        private final UiModifier second;

        Chain(UiModifier first, UiModifier second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void collect(List<UiModifier> out) {
            first.collect(out);
            second.collect(out);
        }
    }
}
