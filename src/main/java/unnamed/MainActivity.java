/*
 * Hosts the whole app in one activity. onCreate builds the AuthClient, the board, add-client form
 * and menu state objects, and a ComposeHost whose content reads the screen value and draws that
 * screen. Screen numbers double as options-menu item ids, so choosing an item calls open with the
 * same number; open switches the screen and starts that screen's request, and the responses land
 * in MutableValue fields that show reads. The merchant and menu screens are not menu items and are
 * reached only from merchant cards on the merchants screen.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.rahalgo.rep.staging.R;
import com.rahalgo.shared.model.IncentivesPayload;
import com.rahalgo.shared.rep.RepMe;
import com.rahalgo.shared.rep.RepMerchant;
import com.rahalgo.shared.rep.RepMerchantHead;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The start: creates the client, the screens' state and the host, and opens a screen from the options menu. */
public class MainActivity extends Activity {
    /**
     * Info pages use PAGES plus their index in InfoPage.PAGES, so with four pages the ids run from
     * 6 to 9; anything below PAGES is a fixed screen.
     */
    static final int BOARD = 0, ADD_CLIENT = 1, REWARDS = 2, MERCHANTS = 3, MERCHANT = 4, MENU = 5, PAGES = 6;
    /**
     * Index i of this array becomes item id i, which matches BOARD, ADD_CLIENT, REWARDS and
     * MERCHANTS in order.
     */
    private static final int[] MENU_TITLES = {R.string.act_my_board, R.string.nav_add_client, R.string.menu_rewards, R.string.nav_merchants};

    final MutableValue screen = new MutableValue(BOARD);
    final MutableValue merchants = new MutableValue(Collections.emptyList());
    final MutableValue head = new MutableValue(null);
    private final HeadActionScope actionScope = new HeadActionScope();
    AuthClient client;
    BoardState board;
    AddClientForm form;
    MenuViewModel menu;
    ComposeHost host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        client = new AuthClient(this);
        board = new BoardState(client);
        form = new AddClientForm(client);
        menu = new MenuViewModel(client);
        host = new ComposeHost(this);
        setContentView(host);
        // The board's data starts loading before the content is set, and BOARD is the first screen
        // drawn.
        open(BOARD);
        host.setContent((scope, c, flags) -> {
            UiComposer composer = (UiComposer) c;
            int shown = (Integer) screen.getValue();
            composer.startGroup(shown);
            show(shown, composer);
            composer.end(false);
            return UnitResult.INSTANCE;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu options) {
        for (int i = 0; i < MENU_TITLES.length; i++) {
            options.add(0, i, i, MENU_TITLES[i]);
        }
        for (int i = 0; i < InfoPage.PAGES.size(); i++) {
            options.add(0, PAGES + i, PAGES + i, InfoPage.PAGES.get(i).titleRes);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        open(item.getItemId());
        return true;
    }

    /** Shows a screen and loads its data. */
    void open(int shown) {
        screen.setValue(shown);
        // REWARDS shares the board's load because its payload lives in the same BoardState.
        if (shown == BOARD || shown == REWARDS) {
            board.load();
        } else if (shown == ADD_CLIENT) {
            form.open();
        } else if (shown == MERCHANTS) {
            client.request("/api/v1/rep/merchants", RequestMethod.GET, null,
                    BuiltinSerializersKt.ListSerializer(RepMerchant.Companion.serializer()), (list, e) -> {
                        // A failed request leaves the previous list in place.
                        if (list != null) {
                            merchants.setValue(list);
                        }
                    });
        } else if (shown >= PAGES) {
            InfoPage.PAGES.get(shown - PAGES).load(client);
        }
    }

    private void openMerchant(RepMerchant merchant) {
        // Clearing the head first keeps the previous merchant's head from showing while the new
        // one loads, because show draws MERCHANT only when head is set.
        head.setValue(null);
        screen.setValue(MERCHANT);
        client.request("/api/v1/rep/merchants/" + merchant.id, RequestMethod.GET, null, RepMerchantHead.Companion.serializer(),
                (data, e) -> head.setValue(data));
    }

    private void show(int shown, UiComposer composer) {
        if (shown == BOARD && board.me.getValue() != null) {
            new ScreenComposables(1, board.me.getValue(), board).invoke(ColumnContentScope.INSTANCE, composer, 0);
        } else if (shown == ADD_CLIENT) {
            Callback0 pickPoint = () -> {
                form.pickPoint(this);
                // The failure is read right after pickPoint returns; only DENIED asks for the fine
                // location permission, with request code 1.
                if (form.failure.getValue() == LocationFailure.DENIED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                }
                return UnitResult.INSTANCE;
            };
            new ScreenComposables(0, form, pickPoint).invoke(ColumnContentScope.INSTANCE, composer, 0);
            Object failure = form.failure.getValue();
            // Any failure, not only DENIED, adds a row drawn by ScreenComposables kind 5 below the
            // form.
            if (failure != null) {
                composer.emit(new UiNodes(UiNodes.ROW),
                        () -> new ScreenComposables(5, this, failure).invoke(RowContentScope.INSTANCE, composer, 0));
            }
        } else if (shown == REWARDS && board.payload.getValue() != null) {
            IncentivesPayload payload = (IncentivesPayload) board.payload.getValue();
            new ScreenComposables(4, payload, payload.standing).invoke(ColumnContentScope.INSTANCE, composer, 0);
        } else if (shown == MERCHANTS) {
            UiKit.sectionHeader(0, 0, composer, getString(R.string.nav_merchants), null);
            String base = getSharedPreferences("rep", MODE_PRIVATE).getString("base_url", "");
            // A logo that is empty or already holds a scheme separator stays as it is; any other
            // value is taken as a path under the stored base, so "/l/a.png" with base "B" becomes
            // "B/l/a.png".
            SingleArgFunction logoUrlOf = logo -> ((String) logo).isEmpty() || ((String) logo).contains("://") ? logo : base + logo;
            for (RepMerchant merchant : (List<RepMerchant>) merchants.getValue()) {
                NoArgFunction openIt = () -> {
                    openMerchant(merchant);
                    return UnitResult.INSTANCE;
                };
                // Opening the menu switches to MENU first; MenuViewModel.open then resets it and
                // starts the merchant's menu request.
                NoArgFunction openMenu = () -> {
                    screen.setValue(MENU);
                    menu.open(merchant.id, merchant.name);
                    return UnitResult.INSTANCE;
                };
                UiKit.section(null, new ComposeContentLambda(merchant, logoUrlOf, openIt, openMenu, 3), composer, 0);
            }
        } else if (shown == MERCHANT && head.getValue() != null) {
            // The toggle posts an empty JSON object to the merchant's toggle path and replaces the
            // head with the server's answer; a failed request keeps the old head.
            SuspendFunction2 onToggle = (toggled, scope) -> {
                client.request("/api/v1/rep/merchants/" + ((RepMerchantHead) toggled).id + "/toggle", RequestMethod.POST,
                        Collections.emptyMap(), RepMerchantHead.Companion.serializer(), (data, e) -> {
                            if (data != null) {
                                head.setValue(data);
                            }
                        });
                return UnitResult.INSTANCE;
            };
            new ComposeContentLambda(head.getValue(), onToggle, actionScope, this, 2).invoke(ColumnScopeReceiver.INSTANCE, composer, 0);
        } else if (shown == MENU) {
            NoArgFunction onAdd = () -> {
                // The add button adds an item named from mn_new_item, at price 0, to the selected
                // or the first category.
                menu.add(getString(R.string.mn_new_item), 0);
                return UnitResult.INSTANCE;
            };
            new ComposeContentLambda(menu, menu.categories.getValue(), onAdd, this, 5).invoke(ColumnScopeReceiver.INSTANCE, composer, 0);
        } else if (shown >= PAGES) {
            InfoPage page = InfoPage.PAGES.get(shown - PAGES);
            Object blocks = page.blocks.getValue();
            // Blocks stay null while loading; an empty list from a failed load still draws the
            // page.
            if (blocks != null) {
                new ScreenComposables(6, page, blocks).invoke(ColumnContentScope.INSTANCE, composer, 0);
            }
        }
    }
}
