/*
 * Starts the app from the seed data and checks that it opens on the board showing 7 of 10. It then
 * picks each menu entry in turn, waiting for that screen's title. The last entry returns to the
 * board, so coming back is checked as well.
 */
package unnamed;

import com.rahalgo.rep.staging.R;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void startsOnTheBoardAndOpensEachScreenFromTheMenu() {
        start(SEED);
        waitFor(context.getString(R.string.act_my_board));
        waitFor(context.getString(R.string.bd_goal, 7, 10));
        // Each pair is a screen index passed to choose and the string resource of the title
        // awaited on that screen.
        int[][] titles = {{MainActivity.ADD_CLIENT, R.string.nav_add_client}, {MainActivity.REWARDS, R.string.menu_rewards},
                {MainActivity.MERCHANTS, R.string.nav_merchants}, {MainActivity.PAGES, R.string.page_terms},
                {MainActivity.PAGES + 1, R.string.page_privacy}, {MainActivity.PAGES + 2, R.string.page_about},
                {MainActivity.PAGES + 3, R.string.page_help}, {MainActivity.BOARD, R.string.act_my_board}};
        for (int[] screen : titles) {
            choose(screen[0]);
            waitFor(context.getString(screen[1]));
        }
    }
}
