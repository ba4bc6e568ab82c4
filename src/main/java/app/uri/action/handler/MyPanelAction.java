/*
 * Opens the home screen at HomeActivity.DEFAULT_TAB_POSITION through Navigator. No URI data is
 * read, so every such link goes to the same tab.
 */
package app.uri.action.handler;

import android.app.Activity;

import cn.velnodex.touliao.module.HomeActivity;

import app.core.main.Navigator;

/**
 * 进入首页-我的面板
 */

public class MyPanelAction extends ActionHandler {

    private MyPanelAction(Activity activity) {
        super(activity);
    }

    public static MyPanelAction create(Activity activity) {

        return new MyPanelAction(activity);
    }

    @Override
    public void execute() {
        Navigator.openHome(activity, HomeActivity.DEFAULT_TAB_POSITION);
    }
}
