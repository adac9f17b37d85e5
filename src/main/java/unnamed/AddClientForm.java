/*
 * Holds the add-client screen's state as observable values and does its network and location work.
 * open fills the governorate and category options, and pickGovernorate resets the district and
 * loads that governorate's districts. pickPoint reads a device fix, and place reverse-geocodes it
 * into point and pointText. submit posts every text value plus the point's coordinates. Load and
 * submit failures land in error as a server code or exception message, while location failures
 * land in failure; submit reads the point's coordinates, so a point must be picked first.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import com.rahalgo.shared.net.ApiClient;
import com.rahalgo.shared.rep.Division;
import com.rahalgo.shared.rep.RepCategory;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/** The add-client form's state: its options, its values, and the submit. */
public final class AddClientForm {
    public final MutableValue governorates = new MutableValue(Collections.emptyList());
    public final MutableValue districts = new MutableValue(Collections.emptyList());
    public final MutableValue categories = new MutableValue(Collections.emptyList());
    public final MutableValue governorateId = new MutableValue("");
    /**
     * Holds the picked district's id, not its name; districtId returns it as stored.
     */
    public final MutableValue district = new MutableValue("");
    public final MutableValue categoryId = new MutableValue("");
    public final MutableValue storeName = new MutableValue("");
    public final MutableValue ownerName = new MutableValue("");
    public final MutableValue phone = new MutableValue("");
    public final MutableValue area = new MutableValue("");
    /**
     * A GeoPoint once place succeeds, null before and after a successful submit.
     */
    public final MutableValue point = new MutableValue(null);
    public final MutableValue pointText = new MutableValue("");
    public final MutableValue password = new MutableValue("");
    /**
     * An empty string means no error to show.
     */
    public final MutableValue error = new MutableValue("");
    public final MutableValue saving = new MutableValue(false);
    /**
     * A LocationFailure from the last pick, or null.
     */
    public final MutableValue failure = new MutableValue(null);
    private final AuthClient client;
    /** Made on the first pick. */
    Geocoder geocoder;

    public AddClientForm(AuthClient client) {
        this.client = client;
    }

    public String districtId() {
        return (String) district.getValue();
    }

    public boolean isSaving() {
        return (Boolean) saving.getValue();
    }

    /** Loads the governorates and categories. */
    public void open() {
        // The two requests are independent and may finish in either order; each writes only its
        // own list, but whichever fails last decides error.
        client.request("/api/v1/rep/governorates", RequestMethod.GET, null,
                BuiltinSerializersKt.ListSerializer(Division.Companion.serializer()), (list, e) -> show(governorates, list, e));
        client.request("/api/v1/rep/categories", RequestMethod.GET, null,
                BuiltinSerializersKt.ListSerializer(RepCategory.Companion.serializer()), (list, e) -> show(categories, list, e));
    }

    /** Picks a governorate: clears the district and loads the governorate's districts. */
    public void pickGovernorate(String id) {
        governorateId.setValue(id);
        // The district and its list are cleared before the new load, so an id or options from the
        // previous governorate never pair with the new one.
        district.setValue("");
        districts.setValue(Collections.emptyList());
        client.request("/api/v1/rep/governorates/" + id + "/districts", RequestMethod.GET, null,
                BuiltinSerializersKt.ListSerializer(Division.Companion.serializer()), (list, e) -> show(districts, list, e));
    }

    /**
     * On failure the target keeps its old list; on success error is left as it was, not cleared.
     */
    private void show(MutableValue target, List<?> list, Throwable failure) {
        if (failure != null) {
            error.setValue(message(failure));
        } else {
            target.setValue(list);
        }
    }

    private static String message(Throwable failure) {
        // An ApiException yields its server code, such as "unauthorized"; any other failure yields
        // its message, or the text "null" when it has none.
        return failure instanceof ApiClient.ApiException ? ((ApiClient.ApiException) failure).body.code : String.valueOf(failure.getMessage());
    }

    /** Asks the device for the current location, then fills the point and its address; a failure is kept in failure. */
    public void pickPoint(Context context) {
        // Clears the previous pick's failure so a stale reason doesn't show beside a new attempt.
        failure.setValue(null);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Prefers GPS, falls back to the network provider, and is null when both are disabled.
        String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                : manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
        // Permission is checked first, so a denied permission is reported even when location
        // services are also off.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            failure.setValue(LocationFailure.DENIED);
        } else if (provider == null) {
            failure.setValue(LocationFailure.SERVICE_OFF);
        } else if (Build.VERSION.SDK_INT >= 30) {
            // Null after the platform's timeout when no fix came.
            manager.getCurrentLocation(provider, null, context.getMainExecutor(), at -> place(context, at, LocationFailure.TIMEOUT));
        } else {
            // Below API 30 only the last known fix is used; a null fix becomes UNAVAILABLE.
            place(context, manager.getLastKnownLocation(provider), LocationFailure.UNAVAILABLE);
        }
    }

    /**
     * none is the failure recorded when no fix came: TIMEOUT for a current-location request,
     * UNAVAILABLE for a last-known read.
     */
    private void place(Context context, Location location, LocationFailure none) {
        if (location == null) {
            failure.setValue(none);
            return;
        }
        // Stays empty when the geocoder finds nothing, returns no first line, or throws
        // IOException.
        String address = "";
        try {
            // Built lazily on the first fix and reused for later picks.
            if (geocoder == null) {
                geocoder = new Geocoder(context);
            }
            // Asks for at most one match and keeps only its first address line.
            List<Address> found = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) {
                address = found.get(0).getAddressLine(0);
            }
        } catch (IOException ignored) {
            // The point stands without its address.
        }
        // Fresh holders are handed to the lambda with the fix and address; point and pointText are
        // then read back out of them.
        MutableValue latitude = new MutableValue(null);
        MutableValue longitude = new MutableValue(null);
        MutableValue query = new MutableValue("");
        new ComposeContentLambda(latitude, longitude, query, new MutableValue(true))
                .invoke(location.getLatitude(), location.getLongitude(), address);
        point.setValue(new GeoPoint((Double) latitude.getValue(), (Double) longitude.getValue()));
        pointText.setValue(query.getValue());
    }

    /** Posts the client; a server error shows in error, a success clears the form. */
    public void submit() {
        GeoPoint at = (GeoPoint) point.getValue();
        Map<String, JsonElement> body = new LinkedHashMap<>();
        // Keys and values pair by index, e.g. keys[1] "districtId" with district, so both arrays
        // must keep the same length and order.
        String[] keys = {"governorateId", "districtId", "categoryId", "storeName", "ownerName", "phone", "area", "pointText", "password"};
        MutableValue[] values = {governorateId, district, categoryId, storeName, ownerName, phone, area, pointText, password};
        for (int i = 0; i < keys.length; i++) {
            body.put(keys[i], JsonElementKt.JsonPrimitive((String) values[i].getValue()));
        }
        // The coordinates go in as JSON numbers after the nine strings, in the map's insertion
        // order.
        body.put("latitude", JsonElementKt.JsonPrimitive(at.latitude));
        body.put("longitude", JsonElementKt.JsonPrimitive(at.longitude));
        // saving goes up and error is cleared before the request, so an old error doesn't linger
        // while posting.
        saving.setValue(true);
        error.setValue("");
        client.request("/api/v1/rep/clients", RequestMethod.POST, new JsonObject(body), JsonElement.Companion.serializer(), (created, e) -> {
            // saving is lowered first so both the error and success paths end it.
            saving.setValue(false);
            if (e != null) {
                error.setValue(message(e));
                return;
            }
            // Success clears every posted text value, including password and pointText; the
            // governorate and category options stay loaded, while districts and the point are
            // reset. On error the fields are kept for a retry.
            for (MutableValue text : values) {
                text.setValue("");
            }
            districts.setValue(Collections.emptyList());
            point.setValue(null);
        });
    }
}
