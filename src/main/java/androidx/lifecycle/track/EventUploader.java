package androidx.lifecycle.track;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Pair;

import androidx.lifecycle.track.server.ServerApiHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Queues event payloads and uploads the whole queue in batches. Each upload thread drains the
 * queue until it is empty, the network is down, or the thread ends.
 */
public class EventUploader implements Runnable, NetworkChangeReceiver.NetworkListener {
    public Context context;
    public String appId;

    /**
     * 锁
     */
    private Object lock = new Object();


    /**
     * 待发送事件
     */
    private List<Pair<String, JSONObject>> pendingEvents = new ArrayList<Pair<String, JSONObject>>();

    /**
     * 线程是否执行
     */
    private boolean running;

    public EventUploader(Context context, String appId) {
        this.context = context;
        this.appId = appId;
        // Reloads persisted events before any new event is added, so a stored event is not queued
        // twice.
        loadStoredEvents.run(); // 加载持久存储的事件信息
    }

    @Override
    public void onNetworkAvailable() {
        synchronized (this.lock) {
            TrackLogger.getInstance().info("onConnect: " + running + ", " + this.pendingEvents.isEmpty());
            // Starts a new upload pass only when nothing is running and events are waiting.
            if (!running && !this.pendingEvents.isEmpty()) { // 网络连接上时，如果待发送列表存在待发送的消息则开启发送线程
                TrackLogger.getInstance().info("start");
                running = true;
                new Thread(this).start();
            }
        }
    }

    /**
     * 添加事件
     *
     * @param event
     */
    public void addEvent(Pair<String, JSONObject> event) {
        // A sender thread is started only when none is running.
        boolean start;
        synchronized (this.lock) {
            this.pendingEvents.add(event);
            start = !running;
            running = true;
        }
        if (start) {
            new Thread(this).start();
        }
    }

    /**
     * 添加事件
     *
     * @param eventInfo
     */
    public void addEvent(EventInfo eventInfo) {
        Pair<String, JSONObject> event = eventInfo.buildPayload();
        if (event != null) {
            addEvent(event);
        }
    }


    /**
     * 加载持久化存储的事件信息
     */
    private Runnable loadStoredEvents = new Runnable() {
        @Override
        public void run() {
            List<Pair<String, JSONObject>> events = EventStorage.loadEvents(EventUploader.this.context);
            for (Pair<String, JSONObject> event : events) {
                addEvent(event);
            }
        }
    };

    @Override
    public void run() {
        // 获取网络连接信息，如果网络没有连接，则不进行其他任何操作
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network state is read once per thread; the loop never re-checks it.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Runs until the queue is empty, the network is unavailable or a request fails. A failed
        // request leaves the events queued (and stored) until the network returns.
        do {
            synchronized (this.lock) {
                if (this.pendingEvents.isEmpty()) {
                    running = false;
                    return;
                }
            }
            try {
                TrackLogger logger = TrackLogger.getInstance();
                if (activeNetwork == null || !activeNetwork.isAvailable()) {
                    logger.info("network disable can not upload event info");
                    break;
                }
                // 开始上传消息
                logger.info("=============start upload event info=================");
                // Works on a snapshot so new events can be added during the request.
                List<Pair<String, JSONObject>> syncEvents = new ArrayList<Pair<String, JSONObject>>();
                synchronized (this.lock) {
                    syncEvents.addAll(this.pendingEvents); // 将待上传的消息放入临时数据
                }
                String[] array = new String[syncEvents.size()];
                for (int i = 0; i < syncEvents.size(); i++) {
                    array[i] = syncEvents.get(i).second.toString();
                    logger.debug(array[i]);
                }
                String message;
                if (ServerApiHelper.request(ServerApiHelper.eventPath, ServerApiHelper.bodyData(array))) {
                    // 服务器收到消息数据
                    synchronized (this.lock) { // 删除待发送列表中的消息
                        // Only the uploaded snapshot is removed from memory and storage; events
                        // added meanwhile stay queued.
                        this.pendingEvents.removeAll(syncEvents);
                        EventStorage.remove(this.context, syncEvents);
                        syncEvents.clear();
                        message = "=============end upload event info success=================";
                    }
                } else {
                    message = "=============end upload event info fail=================";
                }
                logger.info(message);
                logger.info("=============end upload event info=================");
                if (!syncEvents.isEmpty()) {
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        } while (true);
        synchronized (this.lock) {
            running = false;
        }
    }
}
