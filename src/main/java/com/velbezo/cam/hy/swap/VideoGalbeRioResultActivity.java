package com.velbezo.cam.hy.swap;

import android.widget.Toast;

import com.velbezo.cam.hy.databinding.ActivityGalbeRioResultBinding;

import app.save.FileMediaSaver;
import app.save.MediaSaver;
import app.ui.common.BaseBindingActivity;
import app.ui.common.DialogClickListener;
import app.ui.common.NavigationClickListener;

/**
 * Plays the face-swap result given by the "video_path" extra; its save card copies the mp4 into
 * the gallery's Movies/<app_name> folder, its other card goes back for another try.
 */
public class VideoGalbeRioResultActivity extends BaseBindingActivity<ActivityGalbeRioResultBinding> implements MediaSaver.SaveCallback {

    public MediaSaver<String> mediaSaver;
    public String resultFile;

    @Override
    public void initView(ActivityGalbeRioResultBinding binding) {
        resultFile = getIntent().getStringExtra("video_path");
        // Built here, during onCreate, because the saver registers its permission launcher.
        mediaSaver = new FileMediaSaver(this, this);
        binding.imageView.setOnClickListener(new NavigationClickListener(this, 11));
        binding.resultCard.setOnClickListener(new DialogClickListener(this, 12));
        // "Again" goes back to the template list, as the compose screen has closed itself.
        binding.actionCard.setOnClickListener(new NavigationClickListener(this, 11));
        binding.videoView.play(resultFile);
    }

    public final void stopVideo() {
        if (binding != null) {
            binding.videoView.pause();
        }
    }

    @Override
    public final void onFinished(boolean success) {
        if (success) {
            Toast.makeText(this, 2131820580, Toast.LENGTH_SHORT).show();
        }
        if (binding != null) {
            binding.videoView.start();
        }
    }

    @Override
    public final void onError() {
        if (binding != null) {
            binding.videoView.start();
        }
    }
}
