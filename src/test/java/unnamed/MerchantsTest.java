/*
 * Checks the merchants screens end to end: the card list, a merchant's detail header with its stop
 * toggle, and the menu with categories, items, add and refresh. Each test starts from the
 * MERCHANTS JSON and opens a card's details or menu through openCard. Menu tests then poll the
 * menu loading flag through loaded() before reading texts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.rahalgo.rep.staging.R;

import org.junit.Test;

import java.util.List;

public class MerchantsTest extends AppTest {
    /**
     * Single quotes keep the literal readable and are turned into double quotes at the end. Beta
     * has an empty owner phone and an empty menu, Gamma has no joinedAt and no menu, and Beans has
     * no price.
     */
    static final String MERCHANTS = ("{'accessTokens':['a'],'refreshTokens':['r'],'merchants':["
            + "{'id':'m1','name':'Alpha','subtitle':'Food','status':'active','activatedCount':3,'activationTarget':10,"
            + "'ownerPhone':'0102','joinedAt':'2025-01-12T10:00:00Z'},"
            + "{'id':'m2','name':'Beta','status':'stopped','activatedCount':5,'activationTarget':5,'ownerPhone':'',"
            + "'joinedAt':'2025-02-03T09:30:00Z'},"
            + "{'id':'m3','name':'Gamma','status':'active','activatedCount':0,'activationTarget':1}],"
            + "'menus':{'m1':[{'id':'k1','name':'Meals','items':[{'id':'i1','name':'Rice','price':35},{'id':'i2','name':'Beans'}]},"
            + "{'id':'k2','name':'Drinks','items':[{'id':'i3','name':'Tea','price':5}]}],'m2':[]}}").replace('\'', '"');

    /**
     * Waits for Gamma, the last card, so that all buttons exist. It then clicks the card-th button
     * whose text equals the label, in view order. get() throws if there are fewer such buttons.
     */
    void openCard(int label, int card) {
        choose(MainActivity.MERCHANTS);
        waitFor("Gamma");
        views(activity.host).stream().filter(v -> v instanceof Button && ((Button) v).getText().toString().equals(s(label)))
                .skip(card).findFirst().get().performClick();
        idle();
    }

    String s(int id, Object... args) {
        return context.getString(id, args);
    }

    @Test
    public void cardsShowNameStatusAndActivationOnlyBelowTarget() {
        start(MERCHANTS);
        choose(MainActivity.MERCHANTS);
        waitFor("Gamma");
        List<String> t = texts();
        // The cards show in the order Alpha, Beta, Gamma, so each subList between two names holds
        // one card's texts.
        int alpha = t.indexOf("Alpha"), beta = t.indexOf("Beta"), gamma = t.indexOf("Gamma");
        assertTrue(t.subList(alpha, beta).containsAll(List.of(s(R.string.cl_working), s(R.string.cl_activation, "3", "10"))));
        assertTrue(t.subList(beta, gamma).contains(s(R.string.cl_stopped)));
        assertTrue(t.subList(gamma, t.size()).contains(s(R.string.cl_working)));
        // Of the three cards, only Alpha, with 3 of 10, shows an activation line. Beta is at its
        // target of 5 of 5, and Gamma has 0 of 1.
        assertFalse(shows(s(R.string.cl_activation, "5", "5")) || shows(s(R.string.cl_activation, "0", "1")));
        assertEquals(1, views(activity.host).stream().filter(v -> v instanceof ProgressBar).count());
    }

    @Test
    public void headerShowsDetailsAndTheButtonStopsTheMerchant() {
        start(MERCHANTS);
        openCard(R.string.cl_open, 0);
        waitFor(s(R.string.cd_joined));
        assertTrue(shows("Alpha") && shows(s(R.string.cd_owner_phone)) && shows("0102"));
        // The joined line shows only the date part of the timestamp, with no time.
        assertTrue(texts().contains("2025-01-12") && !shows("T10"));
        assertTrue(shows(s(R.string.cl_working)));
        // The toggle switches Alpha from working to stopped in the header.
        tap(s(R.string.cd_toggle));
        waitFor(s(R.string.cl_stopped));
        assertFalse(shows(s(R.string.cl_working)));

        openCard(R.string.cl_open, 1);
        waitFor(s(R.string.cd_joined));
        assertTrue(shows("Beta"));
        // Beta's empty owner phone hides the whole phone row, label included.
        assertFalse(shows(s(R.string.cd_owner_phone)));
    }

    /** Runs the main looper until the menu has loaded. */
    void loaded() {
        // Bounded at 500 turns, so a load that never ends fails on the assertion below instead of
        // hanging the test.
        for (int i = 0; i < 500 && (Boolean) activity.menu.loading.getValue(); i++) {
            idle();
        }
        assertTrue(find(s(R.string.mn_refresh)).isEnabled());
    }

    @Test
    public void menuListsCategoriesTheirItemsAndAddsRefreshes() {
        start(MERCHANTS);
        openCard(R.string.cl_menu, 0);
        loaded();
        List<String> t = texts();
        assertTrue(shows(s(R.string.mn_items_of, "Alpha")) && shows(s(R.string.mn_hint)));
        // Each category row shows its item count right after its name: 2 for Meals, 1 for Drinks.
        assertEquals("2", t.get(t.indexOf("Meals") + 1));
        assertEquals("1", t.get(t.indexOf("Drinks") + 1));
        assertFalse(shows(s(R.string.mn_back)) || shows("Rice"));

        ((View) find("Meals").getParent()).performClick();
        idle();
        assertTrue(shows(s(R.string.mn_back)) && shows("Rice") && shows("35") && shows("Beans"));
        assertFalse(shows("Drinks"));
        tap(s(R.string.mn_add));
        waitFor(s(R.string.mn_new_item));
        tap(s(R.string.mn_back));
        assertTrue(shows("Drinks"));
        assertFalse(shows(s(R.string.mn_back)) || shows("Rice"));

        find(s(R.string.mn_refresh)).performClick();
        // runOneTask runs only the first queued task, so the disabled refresh button can be seen
        // before loading finishes.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(find(s(R.string.mn_refresh)).isEnabled());
        loaded();
        t = texts();
        // The refreshed data counts three Meals items, one more than the two seeded.
        assertEquals("3", t.get(t.indexOf("Meals") + 1));
    }

    @Test
    public void anEmptyMenuShowsTheEmptyMessage() {
        start(MERCHANTS);
        // Card index 1 is Beta, whose menu in the JSON is an empty list.
        openCard(R.string.cl_menu, 1);
        loaded();
        assertTrue(shows(s(R.string.mn_empty)));
        assertFalse(shows("Meals"));
    }
}
