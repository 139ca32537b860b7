package androidx.lifecycle.track;

import android.content.Context;

import androidx.lifecycle.track.data.info.EventSubInfo;
import androidx.lifecycle.track.data.info.EventSubType;
import androidx.lifecycle.track.server.ServerApiHelper;

import app.activity.AppGlobals;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import org.json.JSONObject;

/**
 * Facade of the tracking SDK: sets the server settings of ServerApiHelper, owns the event and
 * user-info uploaders and registers them for the network broadcast that retries their uploads.
 */
public class TrackHelper {
    private static TrackHelper instance;

    public Context context;
    /**
     * 用户id (the device id)
     */
    public String userId;

    private EventUploader eventUploader;
    private UserInfoUploader userInfoUploader;

    public static synchronized TrackHelper getInstance() {
        if (instance == null) {
            instance = new TrackHelper(AppGlobals.getContext());
        }
        return instance;
    }

    private TrackHelper(Context context) {
        this.context = context.getApplicationContext();
        // The settings sit beside the server setting in AppGlobals; the URL's host is replaced
        // there at request time.
        ServerApiHelper.serverUrl = AppGlobals.trackServerUrl;
        ServerApiHelper.eventPath = AppGlobals.trackEventPath;
        ServerApiHelper.userPath = AppGlobals.trackUserPath;
        ServerApiHelper.serverPublicKey = AppGlobals.trackServerPublicKey;
        ServerApiHelper.clientPrivateKey = AppGlobals.trackClientPrivateKey;
        this.userId = DeviceInfoUtil.getDeviceId(this.context);
        this.eventUploader = new EventUploader(this.context, this.context.getPackageName());
        this.userInfoUploader = new UserInfoUploader(this.context, this.userId, UMConfigure.channel);
        NetworkChangeReceiver.register(this.context);
        NetworkChangeReceiver.addListener(this.eventUploader);
        NetworkChangeReceiver.addListener(this.userInfoUploader);
    }

    public void event(String eventName, JSONObject properties) {
        eventUploader.addEvent(new EventInfo(context, userId, AbTestTask.getAbTestId(context), eventName, properties));
    }

    public EventSubInfo editEventSub(EventSubType eventSubType) {
        return new EventSubInfo(this, eventSubType);
    }

    /**
     * Queues a subscription event built by EventSubInfo.
     */
    public void addSubEvent(SubEventInfo subEventInfo) {
        eventUploader.addEvent(subEventInfo);
    }

    public void updateAbTest(String abTest) {
        userInfoUploader.updateAbTest(abTest);
    }

    public void updateAfInfo(Map<String, Object> conversionData) {
        userInfoUploader.updateUtm(conversionData);
    }
}
