package unnamed;

import com.rahalgo.shared.rep.RepMerchantHead;

/** The merchant header's button (kind 4): launches the toggle for the head in the action scope. */
public final class HeadClickLambda implements NoArgFunction {
    private final SuspendFunction2 onToggle;
    private final HeadActionScope scope;
    private final RepMerchantHead head;
    private final int kind;

    public HeadClickLambda(SuspendFunction2 onToggle, HeadActionScope scope, RepMerchantHead head, int kind) {
        this.onToggle = onToggle;
        this.scope = scope;
        this.head = head;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        scope.launch(() -> onToggle.invoke(head, scope));
        return UnitResult.INSTANCE;
    }
}
