/*
 * Keeps the subscription status and a have-billing flag in the core_billing SharedPreferences.
 * Both are loaded in the constructor and written back through setStatus.
 */
package billing2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Objects;

import model.SubscriptionStatus;

public abstract class BillingStatusStore {
    public SubscriptionStatus status;
    public boolean haveBilling;
    public SharedPreferences prefs;

    public interface SubscriptionListener{

    }

    public interface BillingListener{

    }

    public BillingStatusStore(Context context){
        prefs = context.getSharedPreferences("core_billing", Context.MODE_PRIVATE);
        haveBilling = prefs.getBoolean("have_billing", false);
        String status = prefs.getString("status", null);
        // Falls back to Unknown when the stored string is missing, empty, or matches no status
        // key.
        SubscriptionStatus s = SubscriptionStatus.Unknown;
        if(!TextUtils.isEmpty(status)){
            SubscriptionStatus[] values = SubscriptionStatus.values();
            for(SubscriptionStatus value : values){
                if(value.key.equals(status)){
                    s = value;
                    break;
                }
            }
        }
        this.status = s;
    }

    /**
     * Saves the status; a subscribed status also sets the have-billing flag.
     */
    public final void setStatus(SubscriptionStatus s){
        status = s;
        // apply writes in the background, but the field is already updated, so readers see the new
        // status at once.
        prefs
                .edit()
                .putString("status", status.key)
                .apply();

        Objects.toString(s);

        // In the shown code only this branch raises haveBilling. A later NotSubscribed status
        // leaves it true.
        if(s == SubscriptionStatus.Subscribed){
            haveBilling = true;
            prefs
                    .edit()
                    .putBoolean("have_billing", haveBilling)
                    .apply();
        }
    }
}
