package unnamed;

import com.rahalgo.shared.model.IncentivesPayload;
import com.rahalgo.shared.rep.RepMe;

import java.util.Collections;

/** The board's data: the rep's figures, and the incentives whose levels the board's goal uses. */
public final class BoardState {
    public final MutableValue me = new MutableValue(null);
    public final MutableValue payload = new MutableValue(null);
    public final MutableValue levels = new MutableValue(Collections.emptyList());
    public final MutableValue error = new MutableValue("");
    private final AuthClient client;

    public BoardState(AuthClient client) {
        this.client = client;
    }

    public void load() {
        client.request("/api/v1/rep/me", RequestMethod.GET, null, RepMe.Companion.serializer(), (data, e) -> {
            if (e != null) {
                error.setValue(String.valueOf(e.getMessage()));
            } else {
                me.setValue(data);
            }
        });
        client.request("/api/v1/rep/incentives", RequestMethod.GET, null, IncentivesPayload.Companion.serializer(), (data, e) -> {
            if (e != null) {
                error.setValue(String.valueOf(e.getMessage()));
            } else {
                levels.setValue(data.levels);
                payload.setValue(data);
            }
        });
    }
}
