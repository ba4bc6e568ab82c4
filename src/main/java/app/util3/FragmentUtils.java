/*
 * Static helpers around FragmentManager transactions for a fragment container. The add helpers
 * differ only in whether they set custom animations, a fragment tag and a back stack name, and
 * each uses commit(), which does not wait, so the fragment is attached later. The switch helpers
 * hide the previous fragment and show a target identified by class plus index, creating it on
 * first use. findFragment rebuilds the same tag through buildFragmentTag, so it finds the
 * fragments the switch path added.
 */
package app.util3;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // setCustomAnimations must come before add, because it only affects operations added after
        // it.
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        if (addToBackStack) {
            // With addToBackStack false, Back cannot undo the add; stackTag may be null and names
            // the entry for popBackStack by name.
            transaction.addToBackStack(stackTag);
        }
        transaction.add(containId, targetFragment, tag);
        transaction.commit();
    }

    /**
     * 添加fragment
     */
    public static void addFragmentAnimated(FragmentManager fragmentManager, Fragment targetFragment,
                                           int containId,
                                           int enter, int exit,
                                           int popEnter, int popExit, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.add(containId, targetFragment);
        transaction.commit();
    }

    /**
     * 添加fragment
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment targetFragment,
                                   int containId, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.add(containId, targetFragment);
        transaction.commit();
    }

    /**
     * 添加fragment
     */
    public static void addFragmentWithBackStackName(FragmentManager fragmentManager,
                                                    Fragment targetFragment,
                                                    int containId, boolean addToBackStack,
                                                    String stackName) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (addToBackStack) {
            transaction.addToBackStack(stackName);
        }
        transaction.add(containId, targetFragment);
        transaction.commit();
    }

    public static Fragment findFragment(FragmentManager fragmentManager, Class cls, int index) {
        return fragmentManager.findFragmentByTag(buildFragmentTag(cls, index));
    }

    private static String buildFragmentTag(Class cls, int index) {
        // Example: class app.ui.HomeFragment with index 2 gives "app.ui.HomeFragment_2", so one
        // class at different indexes gets separate instances in one container.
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
        FragmentTransaction transaction = manager.beginTransaction();
        if (lastFragment != null) {
            // Hiding keeps the previous fragment attached with its state, so switching back shows
            // it again instead of rebuilding it.
            transaction.hide(lastFragment);
        }
        Fragment fragment;
        String fragmentTag = buildFragmentTag(cls, index);
        fragment = manager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            // Only reached when no fragment has this tag; args reach only this new instance, so a
            // later call with a different Bundle leaves an existing fragment unchanged.
            fragment = Fragment.instantiate(context, cls.getName(), args);
            transaction.add(contentId, fragment, fragmentTag);
            // The framework calls onHiddenChanged only on hide and show, so the new fragment is
            // told here that it starts visible, before the transaction has run.
            fragment.onHiddenChanged(false);
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();

        // Running pending transactions applies the add or show immediately, so the returned
        // fragment is attached and a following findFragment sees it.
        manager.executePendingTransactions();
        return fragment;
    }

}
