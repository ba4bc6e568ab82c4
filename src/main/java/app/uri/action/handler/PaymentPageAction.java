/*
 * Opens the recharge screen through Navigator with a null second argument; the URI is not read.
 */
package app.uri.action.handler;

import android.app.Activity;

import app.core.main.Navigator;

public class PaymentPageAction extends ActionHandler {

    private PaymentPageAction(Activity activity) {
        super(activity);
    }

    public static PaymentPageAction create(Activity activity) {
        return new PaymentPageAction(activity);
    }

    @Override
    public void execute() {
        Navigator.openRecharge(activity, null);
    }
}
