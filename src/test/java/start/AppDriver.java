package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs the app in Robolectric as Android would: starts the launcher activity of the manifest, lets
 * the main looper run, and brings each activity that the app starts to the front, until the app
 * waits for the user.
 */
public final class AppDriver {
    private ActivityController<? extends Activity> front;

    /**
     * Makes the device what the app meets on Android after its install: external storage mounted
     * but all-files access not granted yet, and the content providers of its manifest created
     * (they start ProcessLifecycleOwner, for one).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void prepareDevice() {
        ShadowEnvironment.addExternalDir("storage");
        Application app = RuntimeEnvironment.getApplication();
        // Denied on every prepare, so a test that needs access grants it after prepareDevice.
        setAllFilesAccess(false);
        try {
            // FileProvider keeps the storage root of the first test that used it; each test has its own.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers) {
                // Created with the ProviderInfo of the manifest, so each provider gets its
                // declared authority.
                Robolectric.buildContentProvider((Class) Class.forName(provider.name)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the user's choice in the system's all-files access settings leaves. */
    public static void setAllFilesAccess(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Starts the launcher activity and runs until the app waits for the user. */
    public Activity launch() {
        // launch prepares the device itself, so callers must not rely on state set up before it.
        prepareDevice();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        return settle();
    }

    /**
     * Lets the main looper run, in steps of simulated time, while activities keep being started;
     * returns the activity in front once none was started for three simulated seconds.
     */
    public Activity settle() {
        Application app = RuntimeEnvironment.getApplication();
        long quiet = 0;
        // Capped at 600 steps of 100 ms, which is 60 simulated seconds, so an app that keeps
        // starting activities still returns. Thirty quiet steps in a row end the loop early.
        for (int step = 0; step < 600 && quiet < 3000; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
                // Each new activity restarts the three seconds of quiet.
                quiet = 0;
            } else {
                quiet += 100;
            }
        }
        return front.get();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void start(Intent intent) {
        ActivityController<? extends Activity> previous = front;
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            front = Robolectric.buildActivity((Class) type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The new activity is set up first. The previous one is destroyed only if it called
        // finish; otherwise it stays stopped behind the new one.
        if (previous != null) {
            if (previous.get().isFinishing()) {
                previous.pause().stop().destroy();
            } else {
                previous.pause().stop();
            }
        }
    }

    public Activity front() {
        return front.get();
    }

    /** The texts of the visible text views on the activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not visible hides its whole subtree, so texts inside a hidden group are
        // never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, so the list holds only what shows on screen.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Before a layout pass the window measures 0, so the fixed 480 x 800 size is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
