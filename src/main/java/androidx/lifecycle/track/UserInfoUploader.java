package androidx.lifecycle.track;

import android.content.Context;

import androidx.lifecycle.track.server.ServerApiHelper;

import java.util.Map;

/**
 * Uploads user info, coalescing update requests. A request made while an upload runs causes one
 * more pass after it.
 */
public class UserInfoUploader implements Runnable, NetworkChangeReceiver.NetworkListener {

    /**
     * 是否正在上传
     */
    private boolean uploading;
    /**
     * 是否需要重新上传
     */
    private boolean rerunRequested;
    /**
     * 是否上传成功
     */
    private boolean uploadSucceeded = true;
    /**
     * 锁
     */
    private Object lock = new Object();
    /**
     * 用户信息任务
     */
    private UserInfoTask userInfoTask;

    public UserInfoUploader(Context context, String userId, String appChannel) {
        this.userInfoTask = new UserInfoTask(userId, appChannel, context);
    }

    public void updateAbTest(String ab) {
        this.userInfoTask.withAbTest(ab);
        requestUpload();
    }

    public void updateUtm(Map<String, Object> map) {
        this.userInfoTask.withUtm(map);
        requestUpload();
    }

    public void requestUpload() {
        synchronized (lock) {
            rerunRequested = true;
        }
        startUploadIfIdle();
    }


    private void startUploadIfIdle() {
        // The uploading check and set happen outside the lock, so two callers may both start a
        // thread.
        if (!uploading) {
            uploading = true;
            rerunRequested = false;
            new Thread(this).start();
        }
    }


    @Override
    public void run() {
        uploading = true;
        boolean shouldLoop = false;
        TrackLogger logger = TrackLogger.getInstance();
        do {
            logger.info("=============start upload user info=================");
            // 开始上传消息
            this.uploadSucceeded = ServerApiHelper.request(ServerApiHelper.userPath, this.userInfoTask.buildRequestBody());
            logger.info("=============user info upload end =================");

            // 上传数据有新的更新(如 AppsFlyer 联系信息更新)，需要进行 UserInfo 再次上传
            shouldLoop = false;
            // Any request that arrived during the upload causes exactly one more pass, however
            // many there were.
            if (rerunRequested) {
                synchronized (lock) {
                    rerunRequested = false;
                }
                shouldLoop = true;
            }
        } while (shouldLoop);
        uploading = false;
    }

    @Override
    public void onNetworkAvailable() {
        // Retries on reconnect only after the last upload failed.
        if (uploadSucceeded) {
            return;
        }
        requestUpload();
    }
}
