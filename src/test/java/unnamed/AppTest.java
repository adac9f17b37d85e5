/*
 * Base of the Robolectric UI tests. start runs a Backend with a JSON seed, stores its URL and a
 * token pair in the rep preferences, which MainActivity also reads base_url from, and then builds
 * the activity. The helpers read the screen by walking the host's view tree, act by clicking or
 * setting text, and run the main looper after each act. stopBackend shuts the server down after
 * every test.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Starts the backend stand-in on a free port with a test's seed, and MainActivity against it; reads and taps its screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The tokens match the a and r that start stores. The seed holds a board of 7 against 20,
     * levels at 5 and 10 with a standing of 7 of 10, and one merchant m1 with one menu category.
     * It also holds Cairo with districts d1 Maadi and d2 Zamalek, one category, and two pages:
     * Terms with one block and Help with none.
     */
    static final String SEED = "{\"accessTokens\":[\"a\"],\"refreshTokens\":[\"r\"],"
            + "\"me\":{\"monthCount\":7,\"monthlyTarget\":20,\"pendingCount\":2,\"activeCount\":12,\"totalCount\":15},"
            + "\"incentives\":{\"levels\":[{\"threshold\":5,\"reward\":100},{\"threshold\":10,\"reward\":300}],"
            + "\"entries\":[{\"title\":\"Bonus\",\"amount\":100,\"date\":\"2025-03-31\"}],\"reward\":100,\"standing\":{\"count\":7,\"target\":10}},"
            + "\"merchants\":[{\"id\":\"m1\",\"name\":\"Corner\",\"subtitle\":\"Food\",\"status\":\"active\",\"activatedCount\":3,"
            + "\"activationTarget\":10,\"area\":\"Dokki\",\"category\":\"Food\",\"phone\":\"0101\",\"ownerPhone\":\"0102\","
            + "\"joinedAt\":\"2025-01-12T10:00:00Z\"}],"
            + "\"menus\":{\"m1\":[{\"id\":\"k1\",\"name\":\"Meals\",\"items\":[{\"id\":\"i1\",\"name\":\"Rice\",\"price\":35}]}]},"
            + "\"governorates\":[{\"id\":\"g1\",\"name\":\"Cairo\"}],\"districts\":{\"g1\":[{\"id\":\"d1\",\"name\":\"Maadi\"},"
            + "{\"id\":\"d2\",\"name\":\"Zamalek\"}]},\"categories\":[{\"id\":\"c1\",\"name\":\"Shops\"}],"
            + "\"pages\":{\"Terms\":[{\"title\":\"Rules\",\"body\":\"Be kind\"}],\"Help\":[]}}";

    final Context context = RuntimeEnvironment.getApplication();
    Backend backend;
    MainActivity activity;

    /** Starts the stand-in with seed and the app with a signed-in session, and waits for the first screen's data. */
    MainActivity start(String seed) {
        backend = new Backend().start(0, seed);
        context.getSharedPreferences("rep", Context.MODE_PRIVATE).edit().putString("base_url", backend.getUrl())
                .putString("access_token", "a").putString("refresh_token", "r").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    /** Chooses an options-menu item: a MainActivity screen number. */
    void choose(int screen) {
        // Item ids equal MainActivity's screen numbers, so a screen constant clicks the matching
        // item.
        shadowOf(activity).clickMenuItem(screen);
        idle();
    }

    /** Runs the main looper until the screen shows text, or fails after five seconds. */
    void waitFor(String text) {
        // Each round idles the looper and checks again; after 5000 ms the error lists every text
        // on screen.
        for (long end = System.currentTimeMillis() + 5000; !shows(text); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not shown: " + text + " in " + texts());
            }
            idle();
        }
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // The pause between the two idles gives work off the main thread time to post its
            // results, which the second idle then runs.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    boolean shows(String text) {
        return texts().stream().anyMatch(t -> t.contains(text));
    }

    /** The texts (and field hints) on screen, in order. */
    List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View view : views(activity.host)) {
            if (view instanceof TextView) {
                // Each entry is the text, plus a bar and the hint when a hint is set, so an empty
                // field with hint Phone reads as "|Phone".
                out.add(((TextView) view).getText() + (((TextView) view).getHint() == null ? "" : "|" + ((TextView) view).getHint()));
            }
        }
        return out;
    }

    /** The view whose text or hint contains text. */
    <T extends View> T find(String text) {
        for (View view : views(activity.host)) {
            // The first match in the pre-order walk wins, matching on either text or hint.
            if (view instanceof TextView && (((TextView) view).getText().toString().contains(text)
                    || ((TextView) view).getHint() != null && ((TextView) view).getHint().toString().contains(text))) {
                return (T) view;
            }
        }
        throw new AssertionError("no view with " + text + " in " + texts());
    }

    void tap(String text) {
        find(text).performClick();
        idle();
    }

    void type(String hint, String text) {
        ((TextView) find(hint)).setText(text);
        idle();
    }

    static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        // The walk is pre-order: the root first, then each child's subtree in child order.
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
