package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import cn.velnodex.touliao.module.StartActivity;
import localserver.BackendServer;

/**
 * Starts the app as Android does, under Robolectric: the manifest's Application, then the launcher
 * activity, with the backend stand-in running; prints what each screen shows as the app moves on.
 * Run: mvn -B -q test-compile exec:java -Dexec.mainClass=app.StartApp -Dexec.classpathScope=test
 */
public class StartApp {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Tour.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Tour {
        @Test
        public void startTheApp() {
            BackendServer server = BackendServer.start(BackendServer.DEFAULT_PORT);
            try {
                Activity screen = Robolectric.buildActivity(StartActivity.class,
                        RuntimeEnvironment.getApplication().getPackageManager()
                                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()))
                        .setup().get();
                show(screen);
                for (int hop = 0; hop < 3; hop++) {
                    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                    Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
                    if (next == null) break;
                    screen = (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class), next).setup().get();
                    show(screen);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            } finally {
                server.stop();
            }
        }

        static void show(Activity screen) {
            System.out.println("== " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
        }

        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
