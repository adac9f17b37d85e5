/*
 * Produces one value per integer kind, which is fixed when the factory is built, so one class can
 * back many no-argument factories. Each create() call switches on kind and builds or returns the
 * matching object. The results include list serializers for model types, enum serializers, a
 * main-thread Handler, empty collections, a configured Config, and the unit result. Kinds 0
 * through 28 are matched explicitly, and every other value, negative or larger, goes to the
 * default branch.
 */
package unnamed;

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

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ServiceFactory implements ValueFactory {
    /**
     * Chooses the branch taken in create(); it is final, so one instance always yields the same
     * kind of result.
     */
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        // Several kinds share an outcome: 1 and 2 both give a Division list serializer, 9 through
        // 12 return the unit value, and 22 and 23 each give a new empty ArrayList.
        switch (kind) {
            case 0:
                {
                    return new ElementListSerializer(Delivery.Companion.serializer(), 0);
                }
            case 1:
                {
                    return new ElementListSerializer(Division.Companion.serializer(), 0);
                }
            case 2:
                {
                    return new ElementListSerializer(Division.Companion.serializer(), 0);
                }
            case 3:
                // Kind 3 yields an attribute key named for the Ktor SaveBody plugin instead of a
                // serializer.
                return AttributeKeys.create("io.ktor.client.plugins.SaveBody");
            case 4:
                return Boolean.TRUE;
            case 5:
                // The Handler is bound to the main looper, so work posted to it runs on the main
                // thread.
                return new Handler(Looper.getMainLooper());
            case 6:
                {
                    return new KeyValueMapSerializer(TextSerializer.INSTANCE, ValueSerializer.INSTANCE, 1);
                }
            case 7:
                {
                    return new ElementListSerializer(FailReasonItem.Companion.serializer(), 0);
                }
            case 8:
                // Kind 8 has a side effect: it clears the shared current value to null before
                // returning the unit value, and every call repeats that reset.
                SharedState.current.setValue(null);
                return UnitValue.INSTANCE;
            case 9:
                return UnitValue.INSTANCE;
            case 10:
                return UnitValue.INSTANCE;
            case 11:
                return UnitValue.INSTANCE;
            case 12:
                return UnitValue.INSTANCE;
            case 13:
                {
                    return new EnumValueSerializer("io.ktor.util.date.WeekDay", DayOfWeekValue.values());
                }
            case 14:
                {
                    return new EnumValueSerializer("io.ktor.util.date.Month", MonthValue.values());
                }
            case 15:
                {
                    return new ElementListSerializer(HistoryOrder.Companion.serializer(), 0);
                }
            case 16:
                {
                    return new ElementListSerializer(Banner.Companion.serializer(), 0);
                }
            case 17:
                {
                    return new ElementListSerializer(Category.Companion.serializer(), 0);
                }
            case 18:
                {
                    return new ElementListSerializer(Section.Companion.serializer(), 0);
                }
            case 19:
                // Kind 19 never produces a value, so calling create() with it always throws.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 20:
                {
                    return new ElementListSerializer(DayHours.Companion.serializer(), 0);
                }
            case 21:
                return new DefaultHolder();
            case 22:
                return new ArrayList<>();
            case 23:
                return new ArrayList<>();
            case 24:
                return new LinkedHashMap<>();
            case 25:
                {
                    // Returns the immediate variant of the held main dispatcher rather than
                    // building a new object.
                    return MainDispatcherHolder.dispatcher.immediate;
                }
            case 26:
                // Reads its result from the shared lazy holder instead of constructing one here.
                return LazyValues.instance.getValue();
            case 27:
                {
                    // The settings are built in steps before they are wrapped in a Config. The
                    // limit is set to 32 under the settings lock, then defaults are applied with
                    // two null arguments and 7, then the level is set to 15.
                    ConfigBuilder builder = new ConfigBuilder();
                    Settings settings = new Settings();
                    synchronized (settings) {
                        settings.limit = 32;
                    }
                    Settings.configureDefaults(settings, null, null, 7);
                    settings.setLevel(15);
                    builder.settings = settings;
                    return new Config(builder);
                }
            case 28:
                {
                    return new ElementListSerializer(Notice.Companion.serializer(), 0);
                }
            // Handles kind 29 and any unmatched value, including negatives, and returns an
            // IncentiveEntry list serializer.
            default:
                {
                    return new ElementListSerializer(IncentiveEntry.Companion.serializer(), 0);
                }
        }
    }
}
