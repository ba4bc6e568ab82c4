/*
 * Rebuilds a Product from the shoppingcart query parameter and opens its page; it does nothing
 * when the product cannot be decoded.
 */
package app.uri.action.handler;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;

import com.google.gson.Gson;
import com.dalretec.modellib.data.model.Product;

import app.core.main.Navigator;
import app.resource.RequestSigner;

public class CheckoutAction extends ActionHandler {

    private Product product;

    private CheckoutAction(Activity activity, Product product) {
        super(activity);
        this.product = product;
    }

    public static CheckoutAction create(Activity activity, Uri uri) {

        String json = uri.getQueryParameter("shoppingcart");

        Product product = null;
        // The parameter is Base64 text whose bytes RequestSigner decrypts, and the result is
        // parsed as Product JSON. Any failure along the way, including a missing parameter, is
        // swallowed and leaves product null.
        try {
            String str = new String(android.util.Base64.decode(json, Base64.DEFAULT));
            json = RequestSigner.decryptString(str);
            Gson gson = new Gson();

            product = gson.fromJson(json, Product.class);

        } catch (Exception ex) {
        }

        return new CheckoutAction(activity, product);
    }

    @Override
    public void execute() {
        if (product == null) return;
        Navigator.openProduct(activity, product);
    }
}
