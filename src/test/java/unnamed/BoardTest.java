/*
 * Checks the exact ordered texts shown by the board, the rewards screen and the four info pages,
 * for seeded data and for edited copies of it. Each test starts the app from a JSON string,
 * changes screen with choose, waits for one key text, and then compares the whole text list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.rahalgo.rep.staging.R;

import org.junit.Test;

import java.util.Arrays;

/** My board, rewards and the info pages, opened from MainActivity against the stand-in: each screen's texts in order. */
public class BoardTest extends AppTest {
    /**
     * This must match the seeded JSON character for character. If it doesn't, String.replace
     * changes nothing and the test still sees the two seeded levels.
     */
    static final String LEVELS = "\"levels\":[{\"threshold\":5,\"reward\":100},{\"threshold\":10,\"reward\":300}]";

    /**
     * Expected texts are built from the string resources with the same arguments, so the tests
     * follow resource wording rather than hard-coded words.
     */
    String s(int id, Object... args) {
        return context.getString(id, args);
    }

    /**
     * The comparison is of lists, so a missing, extra or reordered text fails the test, not only a
     * wrong one.
     */
    void showsExactly(String... expected) {
        assertEquals(Arrays.asList(expected), texts());
    }

    @Test
    public void boardShowsTheMonthAgainstTheLastLevelAndEachFigure() {
        start(SEED);
        // The goal reads 7 of 10 because 10 is the threshold of the last of the two seeded levels.
        waitFor(s(R.string.bd_goal, 7, 10));
        showsExactly(s(R.string.act_my_board), s(R.string.bd_goal, 7, 10), s(R.string.bd_this_month),
                s(R.string.bd_activated) + ": ", "7", s(R.string.bd_pending) + ": ", "2",
                s(R.string.bd_all_time), s(R.string.bd_total) + ": ", "15", s(R.string.bd_active) + ": ", "12");
    }

    @Test
    public void boardWithoutLevelsAimsAtTheMonthlyTargetFlooredAtOneAndDropsAnEmptyPendingCard() {
        // With no levels and a target of 0, the goal is floored to 1, so it reads 7 of 1 and the
        // reached line appears. A pending count of 0 removes the pending label and value pair.
        start(SEED.replace(LEVELS, "\"levels\":[]").replace("\"monthlyTarget\":20,\"pendingCount\":2", "\"monthlyTarget\":0,\"pendingCount\":0"));
        waitFor(s(R.string.bd_goal, 7, 1));
        showsExactly(s(R.string.act_my_board), s(R.string.bd_goal, 7, 1), s(R.string.bd_reached), s(R.string.bd_this_month),
                s(R.string.bd_activated) + ": ", "7", s(R.string.bd_all_time), s(R.string.bd_total) + ": ", "15",
                s(R.string.bd_active) + ": ", "12");
    }

    @Test
    public void rewardsShowEachLevelClearedAtItsThresholdTheStandingAndEachEntry() {
        // Raising the first threshold from 5 to 7 makes it equal the 7 activations, which checks
        // that a level counts as cleared when the count equals its threshold. The 10 level stays
        // open.
        start(SEED.replace("\"threshold\":5", "\"threshold\":7"));
        choose(MainActivity.REWARDS);
        waitFor(s(R.string.inc_standing, 7, 10));
        showsExactly(s(R.string.menu_rewards), s(R.string.inc_level, 7, 100), s(R.string.inc_cleared),
                s(R.string.inc_level, 10, 300), s(R.string.inc_open), s(R.string.inc_standing, 7, 10), s(R.string.inc_entries),
                "Bonus: ", "100");
    }

    @Test
    public void rewardsWithoutLevelsOrEntriesShowTheTargetAsOneLevelAndTheEmptyMessage() {
        // This replacement must match the seeded entries text exactly, just as LEVELS must.
        start(SEED.replace(LEVELS, "\"levels\":[]").replace("\"entries\":[{\"title\":\"Bonus\",\"amount\":100,\"date\":\"2025-03-31\"}]",
                "\"entries\":[]"));
        choose(MainActivity.REWARDS);
        waitFor(s(R.string.inc_standing, 7, 10));
        // With no entries, the only text under the entries heading is the empty message.
        showsExactly(s(R.string.menu_rewards), s(R.string.inc_level, 10, 100), s(R.string.inc_open),
                s(R.string.inc_standing, 7, 10), s(R.string.inc_entries), s(R.string.inc_empty));
    }

    @Test
    public void eachInfoPageShowsItsTitleItsKeysHintAndOneCardPerBlockOrTheEmptyMessage() {
        // Swapping the empty Help list for three lists gives About two blocks, Privacy none and
        // Help one. The Terms block shown as "Rules" / "Be kind" is left as seeded.
        start(SEED.replace("\"Help\":[]", "\"About\":[{\"title\":\"Us\",\"body\":\"Reps\"},{\"title\":\"Pay\",\"body\":\"Monthly\"}],"
                + "\"Privacy\":[],\"Help\":[{\"title\":\"Ask\",\"body\":\"Lead\"}]"));
        String[][] pages = {{s(R.string.page_terms), s(R.string.page_terms_hint), "Rules", "Be kind"},
                {s(R.string.page_privacy), s(R.string.page_privacy_hint), s(R.string.page_empty)},
                {s(R.string.page_about), s(R.string.page_about_hint), "Us", "Reps", "Pay", "Monthly"},
                {s(R.string.page_help), s(R.string.page_help_hint), "Ask", "Lead"}};
        // The pages sit at PAGES + 0 to 3 in the order Terms, Privacy, About, Help. Each row
        // starts with the page title, which is awaited before the whole row is compared.
        for (int i = 0; i < pages.length; i++) {
            choose(MainActivity.PAGES + i);
            waitFor(pages[i][0]);
            showsExactly(pages[i]);
        }
    }
}
