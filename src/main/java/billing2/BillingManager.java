/*
 * Adds a product catalog to the stored billing status and finds products by id, searching the
 * catalog's current list before its cached list.
 */
package billing2;

import android.content.Context;

import java.util.ArrayList;

import billing.ProductInfoRequest;

import order.Order;

public final class BillingManager extends BillingStatusStore {
    public ProductInfoRequest catalog;

    public BillingManager(Context context) {
        super(context);
        catalog = new ProductInfoRequest();
    }

    /**
     * Returns the first Order whose id equals the given one, or null if neither list has it. A
     * null list is skipped, and a null id never matches.
     */
    public final Order findProduct(String id){
        ProductInfoRequest req = catalog;
        ArrayList<Order> products = req.products;
        if(products != null){
            for(Order p : products){
                if(p.id.equals(id)){
                    return p;
                }
            }
        }

        products = req.cachedProducts;
        if(products != null){
            for(Order p : products){
                if(p.id.equals(id)){
                    return p;
                }
            }
        }
        return null;
    }
}
