package host;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashThenLogin() throws Exception {
        AppHost host = new AppHost();
        host.start(false);
        System.out.println(host.screen());
        host.waitFor(1500);
        String screen = host.screen();
        System.out.println(screen);
        assertTrue(screen, screen.contains("edittext_email"));
    }
}
