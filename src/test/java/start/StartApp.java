package start;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (mvn -q test-compile exec:java): runs the app in Robolectric, its host here,
 * from App and the launcher activity until the app waits for the user, then prints the activity
 * in front with the texts on its screen and writes a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver();
        Activity front = driver.launch();
        System.out.println("Activity in front: " + front.getClass().getName());
        for (String text : AppDriver.texts(front)) {
            System.out.println("  " + text);
        }
        File shot = new File("target/start-screen.png");
        // Real pixels come out only because the class runs in NATIVE graphics mode.
        AppDriver.screenshot(front, shot);
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }

    public static void main(String[] args) {
        // JUnit runs the test, so the Robolectric runner builds the Android sandbox. The exit code
        // is 0 only when it passed.
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
