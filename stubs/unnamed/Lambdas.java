// Stands in for the runtime's composable-lambda factory: the body runs inside a group of its key.
package unnamed;

public final class Lambdas {
    public static ThreeArgFunction composable(int key, ThreeArgFunction body, GroupComposer composer) {
        return (scope, c, flags) -> {
            GroupComposer groups = (GroupComposer) c;
            groups.startGroup(key);
            Object result = body.invoke(scope, c, flags);
            groups.end(false);
            return result;
        };
    }
}
