package unnamed;

import com.rahalgo.rep.staging.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** An info page: its title, its key, and its blocks once loaded (null while loading). */
public final class InfoPage {
    public static final List<InfoPage> PAGES = Arrays.asList(new InfoPage(R.string.page_terms, "Terms"),
            new InfoPage(R.string.page_privacy, "Privacy"), new InfoPage(R.string.page_about, "About"), new InfoPage(R.string.page_help, "Help"));

    public final int titleRes;
    public final String key;
    public final MutableValue blocks = new MutableValue(null);

    public InfoPage(int titleRes, String key) {
        this.titleRes = titleRes;
        this.key = key;
    }

    /** Loads the page's blocks; a failed load leaves it with none. */
    public void load(AuthClient client) {
        blocks.setValue(null);
        client.request("/api/v1/pages/" + key, RequestMethod.GET, null,
                BuiltinSerializersKt.ListSerializer(ContentBlock.Companion.serializer()),
                (list, e) -> blocks.setValue(list == null ? new ArrayList<>() : new ArrayList<>(list)));
    }
}
