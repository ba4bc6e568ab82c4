/*
 * Gson target for a product page: count arrives as a string and products as a list.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.Product;

import java.util.List;

public class ProductList {
    @SerializedName("count")
    public String count;

    @SerializedName("data")
    public List<Product> products;
}
