package androidx.lifecycle.track;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared receiver instance, held by ReceiverHolder. The static methods operate on it, and it
 * notifies listeners whenever a connectivity broadcast reports an available network.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    private static boolean registered; // 监听器是否注册
    private List<NetworkListener> listeners = new ArrayList<NetworkListener>(); // 网络监听器列表

    /**
     * 注册网络广播
     *
     * @param context
     */
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(ReceiverHolder.getInstance(), filter);
        // The flag is never reset, so a second unregister call reaches the system again.
        registered = true;
    }

    /**
     * 添加网络监听器
     *
     * @param listener
     */
    public static void addListener(NetworkListener listener) {
        if (listener == null) {
            return;
        }
        // Identity is by equals, so the same listener is notified only once per broadcast.
        if (!ReceiverHolder.getInstance().listeners.contains(listener)) { // 不允许重复添加
            ReceiverHolder.getInstance().listeners.add(listener);
        }
    }

    /**
     * 取消注册网络广播
     *
     * @param context
     */
    public static void unregister(Context context) {
        if (registered) {
            context.unregisterReceiver(ReceiverHolder.getInstance());
        }
    }

    /**
     * 移除事件监听器
     *
     * @param listener
     */
    public static void removeListener(NetworkListener listener) {
        if (listener == null) {
            return;
        }
        if (ReceiverHolder.getInstance().listeners == null) {
            return;
        }
        ReceiverHolder.getInstance().listeners.remove(listener);
    }

    /**
     * @param context
     * @param intent
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
        // 确认接收的 broadcast 对象是网络连接发生改变时的广播
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        TrackLogger.getInstance().info("onReceive");

        // 获取网络连接信息
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Listeners are notified on every broadcast that finds a usable network, not only on a
        // change from offline to online.
        if (activeNetwork != null && activeNetwork.isAvailable()) { // 通知网络已经连接
            TrackLogger.getInstance().info("Network Available");
            for (NetworkListener listener : this.listeners) {
                listener.onNetworkAvailable();
            }
        }
    }

    /**
     * 网络监听器
     */
    public interface NetworkListener {
        /**
         * 网络可用
         */
        void onNetworkAvailable();
    }

    /**
     * 持有 NetworkChangeReceiver 对象
     */
    public static class ReceiverHolder {
        private final static NetworkChangeReceiver instance = new NetworkChangeReceiver();

        private ReceiverHolder() {
        }

        public static NetworkChangeReceiver getInstance() {
            return instance;
        }
    }
}
