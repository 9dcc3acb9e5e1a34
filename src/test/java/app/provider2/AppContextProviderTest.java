/*
 * Asks the content resolver for the app-context authority, which makes Robolectric create the
 * provider, then checks that AppContextHolder holds that very Application instance.
 */
package app.provider2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ContentProviderClient;
import app.media2.AppContextHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest's provider hands the application context to AppContextHolder. A phone creates
 * providers before Application.onCreate; Robolectric creates them when their authority is first
 * asked for, as here.
 */
@RunWith(RobolectricTestRunner.class)
public class AppContextProviderTest {

    @Test
    public void providerGivesHelpersTheApplicationContext() {
        Application application = RuntimeEnvironment.getApplication();
        ContentProviderClient client = application.getContentResolver()
                .acquireContentProviderClient("com.rentetix.translator.appcontext");
        // A null client would mean no provider is registered for that authority.
        assertNotNull(client);
        client.close();
        // assertSame checks identity, not mere equality, of the context.
        assertSame(application, AppContextHolder.getContext());
    }
}
