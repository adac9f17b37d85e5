/*
 * Checks what ServiceFactory(kind).create() returns for each kind number. Some kinds give kotlinx
 * serializers, which are exercised by decoding JSON. Others give values: an attribute key, a
 * Boolean, a main-looper Handler, the main dispatcher, new empty collections, a cached instance
 * and a configured Config.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.rahalgo.shared.merchant.DayHours;
import com.rahalgo.shared.merchant.Delivery;
import com.rahalgo.shared.model.Banner;
import com.rahalgo.shared.model.Category;
import com.rahalgo.shared.model.FailReasonItem;
import com.rahalgo.shared.model.HistoryOrder;
import com.rahalgo.shared.model.IncentiveEntry;
import com.rahalgo.shared.model.Notice;
import com.rahalgo.shared.model.Section;
import com.rahalgo.shared.rep.Division;

import io.ktor.util.AttributeKey;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {
    /**
     * Unknown keys are ignored, so the minimal {"id":...} objects decode into full models.
     */
    private static final Json JSON = JsonKt.Json(Json.Default, b -> {
        b.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    private static Object make(int kind) {
        return new ServiceFactory(kind).create();
    }

    @SuppressWarnings("unchecked")
    private static <T> T decode(int kind, String json) {
        // The cast holds only for kinds whose create() returns a serializer.
        return (T) JSON.decodeFromString((KSerializer<Object>) make(kind), json);
    }

    @Test
    public void listKindsDecodeAListOfTheirModel() {
        // Kinds 1 and 2 both decode Division, and -1 decodes IncentiveEntry, the same as 29.
        Object[][] cases = {{0, Delivery.class}, {1, Division.class}, {2, Division.class}, {7, FailReasonItem.class},
                {15, HistoryOrder.class}, {16, Banner.class}, {17, Category.class}, {18, Section.class}, {20, DayHours.class},
                {28, Notice.class}, {29, IncentiveEntry.class}, {-1, IncentiveEntry.class}};
        for (Object[] c : cases) {
            // Every model class accepts the same two-object array, and the class of the second
            // element is checked.
            List<?> list = decode((Integer) c[0], "[{\"id\":\"a\"},{\"id\":\"b\"}]");
            assertEquals(2, list.size());
            assertEquals("kind " + c[0], c[1], list.get(1).getClass());
        }
        assertEquals("b", ((Division) this.<List<?>>decode(1, "[{\"id\":\"a\"},{\"id\":\"b\"}]").get(1)).id);
    }

    @Test
    public void kind6DecodesTextKeysToJsonValues() {
        // Kind 6 keeps values as JSON elements, so toString gives compact JSON, not Java values.
        Map<?, ?> map = decode(6, "{\"a\":1,\"b\":[true,\"x\"]}");
        assertEquals("1", map.get("a").toString());
        assertEquals("[true,\"x\"]", map.get("b").toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void enumKindsUseTheGivenSerialNames() {
        KSerializer<Object> days = (KSerializer<Object>) make(13), months = (KSerializer<Object>) make(14);
        assertEquals("io.ktor.util.date.WeekDay", days.getDescriptor().getSerialName());
        assertEquals("io.ktor.util.date.Month", months.getDescriptor().getSerialName());
        // Enum values encode as their constant names in quotes.
        assertEquals("\"FRIDAY\"", Json.Default.encodeToString(days, DayOfWeekValue.FRIDAY));
        assertSame(MonthValue.MARCH, Json.Default.decodeFromString(months, "\"MARCH\""));
    }

    @Test
    public void valueKinds() {
        assertEquals("io.ktor.client.plugins.SaveBody", ((AttributeKey<?>) make(3)).getName());
        assertSame(Boolean.TRUE, make(4));
        assertSame(Looper.getMainLooper(), ((Handler) make(5)).getLooper());
        // Kind 8 clears SharedState.current as a side effect and returns UnitValue.INSTANCE.
        SharedState.current.setValue("someone");
        assertSame(UnitValue.INSTANCE, make(8));
        assertNull(SharedState.current.getValue());
        // Kind 19 always throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> make(19));
        assertTrue(make(21) instanceof DefaultHolder);
        assertSame(Dispatchers.getMain().getImmediate(), make(25));
        // Kind 26 returns one cached instance on every call, and it is the same object
        // LazyValues.instance holds.
        Object cached = make(26);
        assertTrue(cached instanceof CachedValue);
        assertSame(cached, make(26));
        assertSame(cached, LazyValues.instance.getValue());
    }

    /** Kinds 22 and 23 hand out a new empty list per call, 24 a new map. */
    @Test
    public void collectionKindsAreNewPerCall() {
        for (int kind = 22; kind <= 24; kind++) {
            Object first = make(kind);
            assertNotSame(first, make(kind));
            // The new list is compared against an empty ArrayList, and kind 24 against an empty
            // LinkedHashMap.
            assertEquals(kind == 24 ? new LinkedHashMap<>() : new ArrayList<>(), first);
        }
    }

    /** The limit of 32 set before configureDefaults is kept, and level 15 is applied last. */
    @Test
    public void configKeepsTheLimitAndTheLastLevel() {
        Config config = (Config) make(27);
        // 32 and 15 are the values the Config from kind 27 is expected to carry.
        assertEquals(32, config.settings.limit);
        assertEquals(15, config.settings.level);
    }
}
