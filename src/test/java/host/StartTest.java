package host;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void splashThenLoginScreen() throws Exception {
        host.start(false);
        assertTrue(screen().contains("buildTag"));
        run("wait 1500");
        assertTrue(screen(), screen().contains("edittext_password"));
    }

    @Test
    public void loginReachesMainMenu() throws Exception {
        String email = newUser();
        login(false, email, "secret1");
        assertTrue(screen(), screen().contains("card_view_wallet"));
    }
}
