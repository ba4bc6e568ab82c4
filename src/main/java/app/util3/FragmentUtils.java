package app.util3;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Locale;

public class FragmentUtils {
    /**
     * 添加fragment
     */
    public static void addFragmentWithTag(FragmentManager fragmentManager, Fragment targetFragment,
                                          int containId,
                                          int enter, int exit,
                                          int popEnter, int popExit,
                                          String tag, boolean addToBackStack, String stackTag) {
        b.n.a.u transaction = fragmentManager.r();
        transaction.N(enter, exit, popEnter, popExit);
        if (addToBackStack) {
            transaction.o(stackTag);
        }
        transaction.g(containId, targetFragment, tag);
        transaction.q();
    }

    /**
     * 添加fragment
     */
    public static void addFragmentAnimated(FragmentManager fragmentManager, Fragment targetFragment,
                                           int containId,
                                           int enter, int exit,
                                           int popEnter, int popExit, boolean addToBackStack) {
        b.n.a.u transaction = fragmentManager.r();
        transaction.N(enter, exit, popEnter, popExit);
        if (addToBackStack) {
            transaction.o(null);
        }
        transaction.f(containId, targetFragment);
        transaction.q();
    }

    /**
     * 添加fragment
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment targetFragment,
                                   int containId, boolean addToBackStack) {
        b.n.a.u transaction = fragmentManager.r();
        if (addToBackStack) {
            transaction.o(null);
        }
        transaction.f(containId, targetFragment);
        transaction.q();
    }

    /**
     * 添加fragment
     */
    public static void addFragmentWithBackStackName(FragmentManager fragmentManager,
                                                    Fragment targetFragment,
                                                    int containId, boolean addToBackStack,
                                                    String stackName) {
        b.n.a.u transaction = fragmentManager.r();
        if (addToBackStack) {
            transaction.o(stackName);
        }
        transaction.f(containId, targetFragment);
        transaction.q();
    }

    public static Fragment findFragment(FragmentManager fragmentManager, Class cls, int index) {
        return fragmentManager.q0(buildFragmentTag(cls, index));
    }

    private static String buildFragmentTag(Class cls, int index) {
        return String.format(Locale.getDefault(), "%s_%d", cls.getName(), index);
    }

    /**
     * 切换fragment
     */
    public static Fragment showFragment(Context context, FragmentManager manager,
                                        Fragment lastFragment, int contentId,
                                        Class cls, int index) {
        return showFragmentWithArgs(context, manager, lastFragment, contentId, cls, index, null);
    }

    /**
     * 切换fragment
     */
    public static Fragment showFragmentWithArgs(Context context, FragmentManager manager,
                                                Fragment lastFragment, int contentId,
                                                Class cls,
                                                int index, Bundle args) {
        b.n.a.u transaction = manager.r();
        if (lastFragment != null) {
            transaction.y(lastFragment);
        }
        Fragment fragment;
        String fragmentTag = buildFragmentTag(cls, index);
        fragment = manager.q0(fragmentTag);
        if (fragment == null) {
            fragment = Fragment.instantiate(context, cls.getName(), args);
            transaction.g(contentId, fragment, fragmentTag);
            fragment.onHiddenChanged(false);
        } else {
            transaction.T(fragment);
        }
        transaction.r();

        manager.l0();
        return fragment;
    }

}
