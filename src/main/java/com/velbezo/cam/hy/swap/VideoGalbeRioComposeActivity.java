package com.velbezo.cam.hy.swap;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.os.CountDownTimer;

import com.velbezo.cam.hy.databinding.ActivityGalbeRioComposeBinding;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.activity.AppGlobals;
import app.download.TaskRunnable;
import app.galberio.ComposeEndNavigator;
import app.galberio.GalbeRioTipsDialog;
import app.galberio.SwapProgressAdapter;
import app.home2.HomeData;
import app.util.FileUtils;
import app.ui.common.BaseBindingActivity;
import app.ui.common.BaseConfirmDialog;
import app.ui.common.ExitConfirmDialog;
import app.ui.common.ForwardingCallback;
import app.ui.common.SettingsClickListener;
import home.model.VideoSwapItem;
import net.gpu.GpuServerRequest;

/**
 * Sends the face photo (the "image_path" extra) and the template to the GPU server while the
 * template plays and the progress bar runs; the answer is shown on the result screen. Errors offer
 * a retry, or once today's allowance is used up, a way back home.
 */
public class VideoGalbeRioComposeActivity extends BaseBindingActivity<ActivityGalbeRioComposeBinding> {

    /** Seconds the progress bar takes to reach 99 % while the server works. */
    public static final int PROGRESS_SECONDS = 30;

    /** The template chosen on the detail screen. */
    public static VideoSwapItem template;

    public ObjectAnimator progressAnimator;
    public Animator completeAnimator;
    public SwapTask swapTask;
    public String outputPath;
    public CountDownTimer countDownTimer;

    /**
     * Receives the server's answer; a result is handed on to the main thread, where
     * TaskRunnable's default branch keeps its path and gives the compose three more seconds.
     */
    public static final class ComposeTimer {
        public final VideoGalbeRioComposeActivity activity;

        public ComposeTimer(VideoGalbeRioComposeActivity activity) {
            this.activity = activity;
        }

        public final void onSwapSuccess(String path) {
            AppGlobals.runOnMain(new TaskRunnable(this, path, 4));
        }

        public final void onSwapFailed(boolean limitReached) {
            activity.onSwapFailed(limitReached);
        }
    }

    /**
     * The "video_face_swap" job: uploads the face photo and the template video, and writes the
     * video the server answers with to outputPath. Its daily allowance is home.data's
     * gpu_request_limit.video_face_swap.
     */
    public static final class SwapTask extends GpuServerRequest {
        public final ComposeTimer timer;
        public final String imagePath;
        public final String videoPath;
        public final String outputPath;
        public boolean cancelled;

        public SwapTask(ComposeTimer timer, String imagePath, String videoPath, String outputPath) {
            super("video_face_swap");
            this.timer = timer;
            this.imagePath = imagePath;
            this.videoPath = videoPath;
            this.outputPath = outputPath;
        }

        @Override
        public int getLimit() {
            return HomeData.instance.videoGalbeRioLimit;
        }

        @Override
        public RequestBody createBody() {
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("image", "face.jpg", RequestBody.create(new File(imagePath), MediaType.get("image/jpeg")))
                    .addFormDataPart("video", "template.mp4", RequestBody.create(new File(videoPath), MediaType.get("video/mp4")))
                    .build();
        }

        @Override
        public String getQuery() {
            return null;
        }

        @Override
        public boolean onResult(byte[] body) {
            return FileUtils.writeBytesToFile(body, outputPath);
        }

        /** A job whose screen was left reports nothing. */
        @Override
        public void onRequestFinished() {
            if (cancelled) {
                return;
            }
            if (success) {
                timer.onSwapSuccess(outputPath);
            } else {
                timer.onSwapFailed(overLimit);
            }
        }

        public final void retry() {
            overLimit = false;
            success = false;
            start();
        }

        public final void cancel() {
            cancelled = true;
        }
    }

    @Override
    public void initView(ActivityGalbeRioComposeBinding binding) {
        binding.coverImage.setOnClickListener(new SettingsClickListener(this, 11));
        binding.videoView.play(template.localPath());

        ComposeEndNavigator navigator = new ComposeEndNavigator(this);
        progressAnimator = ObjectAnimator.ofObject(binding.progressBar, new SwapProgressAdapter(this), new IntEvaluator(), 0, 99)
                .setDuration(PROGRESS_SECONDS * 1000L);
        progressAnimator.addListener(navigator);
        // Runs from wherever the progress stands to 100 %, then the navigator opens the result.
        completeAnimator = ObjectAnimator.ofObject(binding.progressBar, new SwapProgressAdapter(this), new IntEvaluator(), 100)
                .setDuration(500L);
        completeAnimator.addListener(navigator);
        progressAnimator.start();

        String imagePath = getIntent().getStringExtra("image_path");
        String output = new File(getCacheDir(), "video_swap_result_" + System.currentTimeMillis() + ".mp4").getPath();
        swapTask = new SwapTask(new ComposeTimer(this), imagePath, template.localPath(), output);
        countDownTimer = createTimer(PROGRESS_SECONDS);
        countDownTimer.start();
        swapTask.start();
    }

    /**
     * A timer whose end finishes the compose once the server's answer is in; until then its end
     * leaves the compose waiting.
     */
    public final CountDownTimer createTimer(int seconds) {
        return new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (outputPath != null && binding != null) {
                    progressAnimator.cancel();
                    completeAnimator.start();
                }
            }
        };
    }

    public final void onSwapFailed(boolean limitReached) {
        if (binding == null || isFinishing()) {
            return;
        }
        progressAnimator.cancel();
        countDownTimer.cancel();
        binding.videoView.stopPlayback();
        new GalbeRioTipsDialog(this, this, limitReached).show();
    }

    @Override
    public void onBackPressed() {
        new ExitConfirmDialog(this, new ForwardingCallback(this, 1)).show();
    }

    /** The exit dialog's leave button: the compose is dropped. */
    public static void handleConfirm(VideoGalbeRioComposeActivity activity, BaseConfirmDialog dialog) {
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public void onDestroy() {
        swapTask.cancel();
        countDownTimer.cancel();
        progressAnimator.cancel();
        super.onDestroy();
    }
}
