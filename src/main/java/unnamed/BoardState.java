package unnamed;

import com.rahalgo.shared.model.IncentivesPayload;
import com.rahalgo.shared.rep.RepMe;

import java.util.Collections;

/** The board's data: the rep's figures, and the incentives whose levels the board's goal uses. */
public final class BoardState {
    public final MutableValue me = new MutableValue(null);
    public final MutableValue payload = new MutableValue(null);
    public final MutableValue levels = new MutableValue(Collections.emptyList());
    private final AuthClient client;

    public BoardState(AuthClient client) {
        this.client = client;
    }

    /** Loads the incentives, then the figures: the board shows once its figures are in, so never before its levels. */
    public void load() {
        client.request("/api/v1/rep/incentives", RequestMethod.GET, null, IncentivesPayload.Companion.serializer(), (data, e) -> {
            if (data != null) {
                levels.setValue(data.levels);
                payload.setValue(data);
            }
            client.request("/api/v1/rep/me", RequestMethod.GET, null, RepMe.Companion.serializer(), (figures, error) -> {
                if (figures != null) {
                    me.setValue(figures);
                }
            });
        });
    }
}
