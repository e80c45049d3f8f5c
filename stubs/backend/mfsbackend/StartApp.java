/*
 * The README's start command (not a test: its name is outside surefire's test patterns, so only
 * -Dtest=StartApp runs it). Under Robolectric it brings up the backend replacement on the base
 * URL's port (AppTestBase does that), launches the manifest's launcher activity as the system
 * would, lets the app's own code run (the main looper's clock is advanced past the splash's 3 s
 * wait; answers come from the real network calls), follows the activities the app starts, and
 * prints the activity it reaches and the text on its screen.
 */
package mfsbackend;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.norledex.mycash.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET); // granted at install
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = null;
        for (int step = 0; step < 80; step++) { // 8 s of the app's clock
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, next).setup().get();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20); // lets network answers arrive
            next = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("[app] reached " + current.getClass().getSimpleName());
        System.out.println("[app] screen:\n" + screenText(current).trim());
    }
}
