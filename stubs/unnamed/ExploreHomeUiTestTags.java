// Stands in for the composition's map of locals.
package unnamed;

import java.util.HashMap;

public final class ExploreHomeUiTestTags extends HashMap<LocalKey, Object> {
}
