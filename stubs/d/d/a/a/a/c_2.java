// Stand-in for the in-app billing helper and its store (no store is reachable here). It answers
// unpaid: u gives false and y reports a billing error. Only a test's own call to recordPurchase
// makes a product purchased; then u gives true and y reports the purchase through k.
package d.d.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class c_2 {
    /** The store's code for "billing unavailable". */
    public static final int BILLING_UNAVAILABLE = 3;

    /** The billing callbacks: k purchased, i history restored, h error, d initialised. */
    public interface c_3 {
        void k(String productId, g details);

        void i();

        void h(int responseCode, Throwable error);

        void d();
    }

    private final SharedPreferences purchases;
    private final c_3 handler;

    public c_2(Context context, String licenseKey, c_3 handler) {
        this.purchases = context.getSharedPreferences("billing-stand-in", Context.MODE_PRIVATE);
        this.handler = handler;
    }

    public void r() {
        handler.d();
    }

    public boolean u(String productId) {
        return purchases.getBoolean(productId, false);
    }

    public void y(Activity activity, String productId) {
        if (u(productId)) {
            handler.k(productId, new g(productId));
        } else {
            handler.h(BILLING_UNAVAILABLE, new IllegalStateException("no store to buy " + productId + " from"));
        }
    }

    /** For tests only: records the product as bought. */
    public void recordPurchase(String productId) {
        purchases.edit().putBoolean(productId, true).commit();
    }
}
