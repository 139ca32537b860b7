/*
 * Loads the product list with a GET and keeps the raw JSON reply in a cache file. requestProducts
 * returns the in-memory list at once when a list and a listener are both set. Otherwise it starts
 * one background fetch, guarded by the loading flag. The parsed reply becomes products, and only a
 * reply that parses is written to the cache. On error the cache file is parsed into
 * cachedProducts, while the listener receives null on the main thread.
 */
package billing;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import app.activity.AppGlobals;
import app.util.FileUtils;
import order.Order;
import analytics.Analytics;

public final class ProductInfoRequest extends ApiRequest {
    public interface ProductCallback {
        void onProductsLoaded(List<Order> products);
    }

    public File cacheFile;
    public ArrayList<Order> cachedProducts;
    public ArrayList<Order> products;
    public ProductCallback listener;
    /**
     * Set before the background fetch and cleared in both onSuccess and onError, so overlapping
     * requestProducts calls issue a single request.
     */
    public boolean loading;

    public ProductInfoRequest() {
        super("cn/track/product");
        cacheFile = new File(AppGlobals.getContext().getCacheDir(), "query_product_info.data");
    }


    @Override
    public final void onSuccess(String data) {
        List<Order> dataList = parseProducts(data);
        // Null when parsing fails, so the next requestProducts call fetches again instead of
        // taking the shortcut.
        products = (ArrayList<Order>) dataList;
        boolean updateCache = dataList != null;
        if (updateCache) {
            FileUtils.writeBytesToFile(data.getBytes(), cacheFile.getPath());
        }
        if (listener != null) {
            // The lambda reads the products field when it runs on the main thread, not when it is
            // posted.
            AppGlobals.runOnMain(() -> {
                listener.onProductsLoaded(products);
            });
        }
        loading = false;
    }

    @Override
    public final void onError(Exception e) {
        // 请求失败时读取本地缓存
        cachedProducts = (ArrayList<Order>) parseProducts(FileUtils.readFileToString(cacheFile.getPath()));
        if (listener != null) {
            AppGlobals.runOnMain(() -> {
                listener.onProductsLoaded(null);
            });
        }
        loading = false;
        Map<String, String> map = new HashMap<>();
        map.put("QueryProductInfo", e.getLocalizedMessage());
        Analytics.logEvent("billing", map);
    }
    /**
     * Returns null for empty input or any parse error, and otherwise one Order per array element,
     * so "[]" gives an empty list rather than null.
     */
    public final List<Order> parseProducts(String json) {
        try {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            ArrayList<Order> products = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                products.add(new Order(jsonArray.optJSONObject(i)));
            }
            return products;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void requestProducts() {
        if (products != null && listener != null) {
            // This shortcut calls the listener synchronously on the caller's thread, unlike the
            // posted callbacks of the network path.
            listener.onProductsLoaded(products);
            return;
        }
        if (loading) return;
        loading = true;
        // Sends no query parameters beyond app_id.
        AppGlobals.postBackground(()-> {
            get(new HashMap<>());
        });
    }
}
