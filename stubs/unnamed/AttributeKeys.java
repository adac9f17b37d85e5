// Stands in for Ktor's attribute-key factory.
package unnamed;

import io.ktor.util.AttributeKey;

public final class AttributeKeys {
    public static AttributeKey<Object> create(String name) {
        return new AttributeKey<>(name);
    }
}
