package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import br.com.jalrolix.resources.MapsActivity;
import br.com.jalrolix.resources.R;

public class BankStatementJobsTest extends AppTest {
    String token, wallet;

    /** An account found by search is registered (a 3-digit branch is refused first), renamed and deleted (a failed deletion keeps it). */
    @Test
    public void bankAccounts() throws Exception {
        login(false, person(), "secret1");
        run("menu nav_bank_account", "wait 1000", "tap button_add_bank_account", "wait 1000");
        run("tap textView_show_allBanks", "wait 1000", "tap search_button", "type search_src_text inter", "wait 1000");
        // rows 0-3 are the main banks behind the search dialog; row 4 is the dialog's only match
        String s = run("tap register_bank_item_container 4", "wait 1000", "tap button_register_bankAccount", "screen");
        assertTrue(s, s.contains("\"Banco Inter\"") && s.contains(text(R.string.register_bank_account_fillUp_fields)));
        s = run("type editText_register_bankAccount_nickname Salary", "type editText_register_bankAccount_agency 123",
                "type editText_register_bankAccount_number 98765", "tap button_register_bankAccount", "screen");
        assertTrue(s, s.contains(text(R.string.register_bank_account_Agency_incomplete)));
        s = run("type editText_register_bankAccount_agency 1234", "tap button_register_bankAccount", "wait 1500", "screen");
        assertTrue(s, s.contains("\"Salary\"") && s.contains("\"Banco Inter\"") && s.contains("\"1234\"") && s.contains("\"98765\""));
        s = run("tap button_edit_bankAccount", "wait 1000", "type editText_register_bankAccount_nickname Savings", "tap button_register_bankAccount", "wait 1500", "screen");
        assertTrue(s, s.contains("\"Savings\"") && !s.contains("\"Salary\""));
        // with the server down the deletion fails, and the account stays for the next try
        AppHost.server.setDown(true);
        try {
            run("tap button_delete_bankAccount", "tap snackbar_action", "wait 1000");
        } finally {
            AppHost.server.setDown(false);
        }
        s = run("tap button_delete_bankAccount", "tap snackbar_action", "wait 1500", "screen");
        assertTrue(s, s.contains(text(R.string.no_userBankAccount_registered)) && s.contains(text(R.string.delete_bankUser_message)));
        assertTrue(http("/api/bank/getUserBanks", "{}", token).contains("\"result\":[]"));
    }

    /** The statement pages as the list scrolls, a pull reloads it, and a trip's detail marks its place on the map. */
    @Test
    public void statement() throws Exception {
        login(false, rider(11), "secret1");
        String s = run("menu nav_extract", "wait 1500", "screen");
        assertTrue(s, s.contains("\"Line10\"") && !s.contains(text(R.string.recharge_realized)));
        s = run("drag recyclerview_extract -1500", "wait 1000", "screen");
        assertTrue(s, s.contains("\"Line0\"") && s.contains(text(R.string.recharge_realized)));
        // joins Line10's trip at no charge: the balance stays, so only a pull shows it
        http("/ride?wlt=" + wallet + "&value=440&line=Later&lat=-23.4&lng=-46.5", null);
        s = run("drag recyclerview_extract 3000", "drag swipe_refresh_extract 600", "wait 1000", "screen");
        assertTrue(s, s.contains("\"Later\""));
        s = run("tap extract_cardview", "wait 1500", "screen");
        List<Marker> marks = markers(((MapView) host.find("extract_detail_mapview", 0))::getMapAsync);
        assertTrue(s, s.contains("extract_item_textview_description AppCompatTextView \"Line10\"") && !s.contains("extract_item_textview_tax"));
        assertEquals(1, marks.size());
        assertEquals(-23.51, marks.get(0).getPosition().latitude, 1e-9);
        // rows take one tap a second (of the app's clock, not the host's)
        s = run("tap image_button_back", "wait 5000", "tap extract_cardview_integ", "wait 1500", "screen");
        assertTrue(s, s.contains(text(R.string.integration_deatil_title)));
        assertEquals(3, markers(((MapView) host.find("extract_detail_mapview", 0))::getMapAsync).size());
    }

    /** MapsActivity, declared in the manifest, shows its map with its marker. */
    @Test
    public void mapsActivity() throws Exception {
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class).setup().get();
        List<Marker> marks = markers(((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map))::getMapAsync);
        assertEquals(1, marks.size());
        assertEquals(-34, marks.get(0).getPosition().latitude, 1e-9);
    }

    private String text(int id) {
        return host.activity.getString(id);
    }

    private List<Marker> markers(Consumer<OnMapReadyCallback> map) throws Exception {
        List<Marker> markers = new ArrayList<>();
        map.accept(m -> markers.addAll(m.getMarkers()));
        host.waitFor(100);
        return markers;
    }

    /** A new account with its personal data; keeps its token and wallet. */
    private String person() throws Exception {
        String email = newUser();
        registerPerson(email);
        String login = http("/api/token", "{\"username\":\"" + email + "\",\"password\":\"secret1\"}", null);
        token = login.replaceAll(".*\"access_token\":\"(\\w+)\".*", "$1");
        wallet = login.replaceAll(".*\"wlt_id\":(\\d+).*", "$1");
        return email;
    }

    /** A person whose wallet was charged by card, with rides charged by the validator stand-in (odd ones join the trip before). */
    private String rider(int rides) throws Exception {
        String email = person();
        http("/api/wallet/purchase", "{\"wlt_id\":" + wallet + ",\"payr_value\":10000,\"paym_code\":2,\"payr_creditcardnumber\":\"4111111111111111\","
                + "\"payr_cvv\":\"123\",\"payr_cardholdername\":\"ANA LIMA\",\"payr_validthru\":\"1240\"}", token);
        for (int i = 0; i < rides; i++) http("/ride?wlt=" + wallet + "&value=440&veh=" + (1 + i % 3) + "&line=Line" + i + "&lat=-23.5" + i + "&lng=-46.6", null);
        return email;
    }
}
