/*
 * Checks the add-client screen end to end through MainActivity and the seeded Backend. The tests
 * choose a governorate, district and category from the loaded lists, type the fields, pick a point
 * from a simulated GPS fix named by a shadowed Geocoder, and submit. They read the missing-fields
 * message and the other-district warning as plain screen text, and after a save they check what
 * the backend stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.rahalgo.rep.staging.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.json.JsonElementKt;

public class AddClientTest extends AppTest {
    private String s(int id) {
        return context.getString(id);
    }

    /** Opens add client and picks Cairo, the district and the category. */
    private void openAndPick(String district) {
        start(SEED);
        choose(MainActivity.ADD_CLIENT);
        tap(s(R.string.ac_pick_governorate));
        waitFor("Cairo");
        tap("Cairo");
        tap(s(R.string.ac_pick_district));
        waitFor(district);
        tap(district);
        tap(s(R.string.ac_pick_category));
        waitFor("Shops");
        tap("Shops");
    }

    /** The device grants location, has a fix, and names it with address; then the rep picks the point. */
    private void pickPointAt(String address) {
        // Permission, an enabled GPS provider and a fix stamped with the current time on both
        // clocks are all set up before the tap.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = activity.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(29.96);
        fix.setLongitude(31.25);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
        Address line = new Address(Locale.US);
        line.setAddressLine(0, address);
        // A new Geocoder on the form gets a shadow that answers location lookups with this one
        // address line.
        activity.form.geocoder = new Geocoder(context);
        shadowOf(activity.form.geocoder).setFromLocation(Collections.singletonList(line));
        tap(s(R.string.ac_pick_point));
        waitFor(address);
    }

    private String missing(int... ids) {
        List<String> names = new ArrayList<>();
        for (int id : ids) {
            names.add(s(id));
        }
        // Builds the expected missing-fields text from the names in the order given, so a test
        // also checks the order in which the screen lists them.
        return context.getString(R.string.ac_missing, String.join("\u060c ", names));
    }

    private boolean submitEnabled() {
        return find(s(R.string.ac_submit)).isEnabled();
    }

    @Test
    public void addsAClient() {
        openAndPick("Maadi");
        type(s(R.string.mn_store_name), "Nile Market");
        type(s(R.string.ac_owner), "Omar");
        type(s(R.string.login_phone), "0100");
        type(s(R.string.ac_area), "Corniche");
        type(s(R.string.ac_password), "secret1");
        assertTrue(texts().contains(missing(R.string.ac_point)));
        pickPointAt("12 Road 9, Maadi");
        // Formatting with an empty list gives the message's fixed text, which shows then matches
        // inside any missing-fields message.
        String none = context.getString(R.string.ac_missing, "");
        assertFalse(shows(none));
        assertTrue(submitEnabled());

        find(s(R.string.ac_submit)).performClick();
        // Running a single task instead of idling lets the test see the saving state before the
        // save's response is handled.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse("saving", submitEnabled());
        // After the save the form is cleared, so a missing-fields message appears again.
        waitFor(none);
        assertEquals(1, backend.clients().size());
        assertEquals("Nile Market", JsonElementKt.getJsonPrimitive(backend.clients().get(0).get("storeName")).getContent());
        // d1 is the seed's id for Maadi.
        assertEquals("d1", JsonElementKt.getJsonPrimitive(backend.clients().get(0).get("districtId")).getContent());
        assertEquals("", ((TextView) find(s(R.string.mn_store_name))).getText().toString());
    }

    @Test
    public void missingFieldsNameTheEmptyOnesInOrderAndHoldSubmit() {
        start(SEED);
        choose(MainActivity.ADD_CLIENT);
        assertTrue(texts().contains(missing(R.string.ac_district, R.string.ac_category, R.string.mn_store_name, R.string.ac_owner,
                R.string.login_phone, R.string.ac_area, R.string.ac_point, R.string.ac_password)));
        type(s(R.string.ac_owner), "Omar");
        type(s(R.string.ac_area), "Corniche");
        // A value of only spaces still counts as missing, so the store name stays in the list
        // while owner and area leave it.
        type(s(R.string.mn_store_name), "  ");
        assertTrue(texts().contains(missing(R.string.ac_district, R.string.ac_category, R.string.mn_store_name,
                R.string.login_phone, R.string.ac_point, R.string.ac_password)));
        assertFalse(submitEnabled());
    }

    @Test
    public void warnsOnlyWhenThePointNamesAnotherDistrictAndNotTheSelectedOne() {
        openAndPick("Maadi");
        String warning = context.getString(R.string.ac_point_other_district, "Zamalek", "Maadi");
        type(s(R.string.ac_password), "pw9");
        pickPointAt("5 Street, Zamalek");
        assertTrue(shows(warning));
        assertEquals("the typed password stays above the warning", "pw9", ((TextView) find(s(R.string.ac_password))).getText().toString());
        assertTrue(texts().contains(missing(R.string.mn_store_name, R.string.ac_owner, R.string.login_phone, R.string.ac_area)));
        // An address that names both districts does not warn, and neither does one that names only
        // the selected district.
        pickPointAt("Zamalek Road, Maadi");
        assertFalse(shows(warning));
        pickPointAt("9 Street, Maadi");
        assertFalse(shows(warning));
    }

    @Test
    public void deniedLocationShowsItsFix() {
        start(SEED);
        choose(MainActivity.ADD_CLIENT);
        // No permission is granted here, so the pick fails as denied and its fix text appears.
        tap(s(R.string.ac_pick_point));
        waitFor(s(R.string.loc_fail_denied_fix));
    }
}
