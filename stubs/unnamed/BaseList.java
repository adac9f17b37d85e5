// Stands in for Kotlin's abstract mutable list.
package unnamed;

import java.util.AbstractList;

public abstract class BaseList extends AbstractList<Object> {
}
