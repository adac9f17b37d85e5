package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.rahalgo.shared.customer.ExpectedInput;
import com.rahalgo.shared.merchant.DayHours;
import com.rahalgo.shared.merchant.DeliveriesPage;
import com.rahalgo.shared.merchant.Delivery;
import com.rahalgo.shared.merchant.HoursInput;
import com.rahalgo.shared.model.Banner;
import com.rahalgo.shared.model.Category;
import com.rahalgo.shared.model.FailReasonItem;
import com.rahalgo.shared.model.FailReasons;
import com.rahalgo.shared.model.HistoryOrder;
import com.rahalgo.shared.model.HistoryPage;
import com.rahalgo.shared.model.HomePage;
import com.rahalgo.shared.model.Inbox;
import com.rahalgo.shared.model.IncentiveEntry;
import com.rahalgo.shared.model.IncentivesPayload;
import com.rahalgo.shared.model.Notice;
import com.rahalgo.shared.model.Section;
import com.rahalgo.shared.rep.DistrictList;
import com.rahalgo.shared.rep.Division;
import com.rahalgo.shared.rep.DivisionList;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Builds one value per create call, chosen by kind. Most cases build a new object each time. The
 * Boolean.TRUE and UnitValue.INSTANCE cases return shared objects, so callers must not mutate
 * results or rely on their identity.
 */
public final class ServiceFactory implements ValueFactory {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        // kind is fixed at construction, so a given factory always takes the same branch. Any kind
        // outside 0 to 28 falls through to default.
        switch (kind) {
            case 0:
                {
                    DeliveriesPage.Companion companion = DeliveriesPage.Companion;
                    return new ElementListSerializer(Delivery.Companion.serializer(), 0);
                }
            case 1:
                {
                    DistrictList.Companion companion = DistrictList.Companion;
                    return new ElementListSerializer(Division.Companion.serializer(), 0);
                }
            case 2:
                {
                    DivisionList.Companion companion = DivisionList.Companion;
                    return new ElementListSerializer(Division.Companion.serializer(), 0);
                }
            case 3:
                return AttributeKeys.create("io.ktor.client.plugins.SaveBody");
            case 4:
                return Boolean.TRUE;
            case 5:
                // Bound to the main looper, so work posted through this handler runs on the main
                // thread.
                return new Handler(Looper.getMainLooper());
            case 6:
                {
                    ExpectedInput.Companion companion = ExpectedInput.Companion;
                    // The only map serializer case. It pairs text keys with values and passes 1,
                    // where every list case passes 0.
                    return new KeyValueMapSerializer(TextSerializer.INSTANCE, ValueSerializer.INSTANCE, 1);
                }
            case 7:
                {
                    FailReasons.Companion companion = FailReasons.Companion;
                    return new ElementListSerializer(FailReasonItem.Companion.serializer(), 0);
                }
            case 8:
                // Side effect: every create call with kind 8 resets SharedState.current to null
                // before returning the unit value.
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
                    DayOfWeekValue[] arr = DayOfWeekValue.values();
                    // The string is the serial name for these enum values; changing it changes how
                    // they are identified when serialized.
                    return new EnumValueSerializer("io.ktor.util.date.WeekDay", arr);
                }
            case 14:
                {
                    MonthValue[] arr2 = MonthValue.values();
                    return new EnumValueSerializer("io.ktor.util.date.Month", arr2);
                }
            case 15:
                {
                    HistoryPage.Companion companion = HistoryPage.Companion;
                    return new ElementListSerializer(HistoryOrder.Companion.serializer(), 0);
                }
            case 16:
                {
                    HomePage.Companion companion = HomePage.Companion;
                    return new ElementListSerializer(Banner.Companion.serializer(), 0);
                }
            case 17:
                {
                    HomePage.Companion companion = HomePage.Companion;
                    return new ElementListSerializer(Category.Companion.serializer(), 0);
                }
            case 18:
                {
                    HomePage.Companion companion = HomePage.Companion;
                    return new ElementListSerializer(Section.Companion.serializer(), 0);
                }
            case 19:
                // This kind never yields a value; every create call with it throws.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 20:
                {
                    HoursInput.Companion companion = HoursInput.Companion;
                    return new ElementListSerializer(DayHours.Companion.serializer(), 0);
                }
            case 21:
                return new DefaultHolder();
            case 22:
                // Cases 22 and 23 each hand out a new empty mutable list per call.
                return new ArrayList<>();
            case 23:
                return new ArrayList<>();
            case 24:
                return new LinkedHashMap<>();
            case 25:
                {
                    TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    return MainDispatcherHolder.dispatcher.immediate;
                }
            case 26:
                return (CachedValue) LazyValues.instance.getValue();
            case 27:
                {
                    ConfigBuilder rm4 = new ConfigBuilder();
                    Settings yp5 = new Settings();
                    synchronized (yp5) {
                        // The limit of 32 is stored before configureDefaults runs, so that step
                        // sees it already set.
                        yp5.limit = 32;
                    }
                    Settings.configureDefaults(yp5, null, null, 7);
                    // Set after configureDefaults, so level 15 is the last level applied before
                    // building the config.
                    yp5.setLevel(15);
                    rm4.settings = yp5;
                    return new Config(rm4);
                }
            case 28:
                {
                    Inbox.Companion companion = Inbox.Companion;
                    return new ElementListSerializer(Notice.Companion.serializer(), 0);
                }
            default:
                {
                    IncentivesPayload.Companion companion = IncentivesPayload.Companion;
                    return new ElementListSerializer(IncentiveEntry.Companion.serializer(), 0);
                }
        }
    }
}
