package app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.robolectric.Shadows;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Driving the app's screens in the tests: waiting for the main thread, finding and filling views. */
public final class Ui {

    /** Runs the main looper, letting the network threads answer in between, until done; fails after ~2 minutes of app time (~20 s of real time). */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            sleep(i < 20 ? 15 : 100);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits on the test thread (wall clock), letting the app's other threads go on. */
    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Forgets the screens started so far (Robolectric records them app-wide). */
    public static void drain(Activity activity) {
        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) ;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The first view of this type in the tree, depth first. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the item at this position of a list (BRVAH's OnItemClickListener listens to touches, not clicks). */
    public static void tap(androidx.recyclerview.widget.RecyclerView list, int position) {
        idleUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        View item = list.getLayoutManager().findViewByPosition(position);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Signs up through the registration screen with the SMS code the backend sent; the user stays logged in. */
    public static String signUp(localserver.BackendServer server, String mobile, String password) {
        cn.velnodex.touliao.module.login.RegisterActivity register =
                org.robolectric.Robolectric.buildActivity(cn.velnodex.touliao.module.login.RegisterActivity.class).setup().get();
        type(register, com.mo.chat.R.id.et_phone, mobile);
        register.findViewById(com.mo.chat.R.id.tv_send_code).performClick();
        idleUntil(() -> server.state().lastCode(mobile) != null);
        type(register, com.mo.chat.R.id.et_vert_code, server.state().lastCode(mobile));
        type(register, com.mo.chat.R.id.et_password, password);
        first(register.getWindow().getDecorView(), android.widget.Button.class).performClick();
        idleUntil(() -> {
            android.content.Intent next = Shadows.shadowOf(register).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && cn.velnodex.touliao.module.HomeActivity.class.getName().equals(next.getComponent().getClassName());
        });
        drain(register);
        return app.call.UserRepository.getLoginInfo().realmGet$userid();
    }

    /** Runs the app's blocking calls on the test thread, their main-thread steps in place (RxAndroid's main scheduler as a trampoline). */
    public static <T> T onTestThread(java.util.function.Supplier<T> call) {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        try {
            return call.get();
        } finally {
            io.reactivex.android.plugins.RxAndroidPlugins.reset();
        }
    }

    /** Signs up through the app's login code (no screen) with the SMS code the backend sent, password "secret"; the user stays logged in. */
    public static app.model.AccountInfo register(localserver.BackendServer server, String mobile) {
        return onTestThread(() -> {
            app.call.UserRepository.sendVerifyCode(app.call.UserRepository.SysConst.TYPE_ONE, mobile).blockingGet();
            return app.login.LoginHelper.registerByMobile(mobile, server.state().lastCode(mobile), "secret", "").blockingGet();
        });
    }

    /** The first column of the home tab (the list with the recommend header), once its view is up. */
    public static cn.velnodex.touliao.module.home.NewHomeListFragment firstColumn(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (f instanceof cn.velnodex.touliao.module.home.NewHomeListFragment && f.getView() != null)
                return (cn.velnodex.touliao.module.home.NewHomeListFragment) f;
            cn.velnodex.touliao.module.home.NewHomeListFragment inner = firstColumn(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** The home screen's mine tab, once shown with its view up. */
    public static cn.velnodex.touliao.module.mine.MineFragment mineTab(cn.velnodex.touliao.module.HomeActivity home) {
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof cn.velnodex.touliao.module.mine.MineFragment && !f.isHidden() && f.getView() != null)
                return (cn.velnodex.touliao.module.mine.MineFragment) f;
        }
        return null;
    }

    /** Lays the view out 1080 px wide and as tall as it wants (up to 6000 px). */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Logs in through the app's login code (password "secret"): the IM client then receives the messages kept for that account. */
    public static void logIn(String mobile) {
        onTestThread(() -> app.login.LoginHelper.loginByMobilePassword(mobile, "secret", "").blockingGet());
    }
}
