package com.velbezo.cam.hy.swap;

import android.content.Intent;
import android.graphics.Bitmap;

import com.velbezo.cam.hy.databinding.ActivityHomeVideoGalbeRioDetailBinding;
import com.velbezo.cam.hy.swap.widget.VideoSwapListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import ads.model.AdsConfig;
import app.galberio.SaveBitmapAction;
import app.home2.HomeData;
import app.ui.common.BaseBindingActivity;
import app.ui.common.NavigationClickListener;
import app.util.FileUtils;
import app.util.ImagePicker;
import billing.subscription.SubscriptionState;
import home.model.VideoSwapItem;
import launcher.config.AdController;

/**
 * The face-swap templates one page each, opened at the "position" extra. A template's button asks
 * for a face photo; subscribers go straight on to the compose, others pass the photo scan and then
 * a reward ad or the purchase page.
 */
public class VideoGalbeRioDetailActivity extends BaseBindingActivity<ActivityHomeVideoGalbeRioDetailBinding> implements ImagePicker.OnImagePickedListener, VideoSwapListView.OnMakeListener {

    public AdsConfig adConfig;
    /** A photo held while the purchase page is open; it goes on to the compose once subscribed. */
    public Bitmap pendingBitmap;
    public ImagePicker imagePicker;
    public VideoSwapItem selectedItem;

    @Override
    public void initView(ActivityHomeVideoGalbeRioDetailBinding binding) {
        // Built here, during onCreate, because the picker registers its result launchers.
        imagePicker = new ImagePicker(this, this);
        imagePicker.source = 1;
        binding.imageView.setOnClickListener(new NavigationClickListener(this, 10));
        List<VideoSwapItem> items = HomeData.instance.videoSwapItems;
        if (items != null) {
            binding.swapListView.setItems(items, getIntent().getIntExtra("position", 0), this);
        }
    }

    @Override
    public final void onMake(VideoSwapItem item) {
        selectedItem = item;
        imagePicker.launchPicker(true);
    }

    @Override
    public final void onImageReady(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (SubscriptionState.INSTANCE.isSubscribed()) {
            saveBitmap(bitmap);
        } else {
            // The ads switch as the latest core config set it.
            adConfig = AdController.instance.getClickConfig().adConfig;
            new SaveBitmapAction(this, this, bitmap).show();
        }
    }

    /**
     * Writes the face photo to the cache and opens the compose screen for the chosen template.
     */
    public final void saveBitmap(Bitmap bitmap) {
        String path = new File(getCacheDir(), "video_swap_face.jpg").getPath();
        try {
            FileUtils.getOrCreateFile(path);
            OutputStream stream = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        VideoGalbeRioComposeActivity.template = selectedItem;
        startActivity(new Intent(this, VideoGalbeRioComposeActivity.class).putExtra("image_path", path));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the purchase page: a photo kept for it goes on once the user has subscribed.
        if (pendingBitmap != null && SubscriptionState.INSTANCE.isSubscribed()) {
            Bitmap bitmap = pendingBitmap;
            pendingBitmap = null;
            saveBitmap(bitmap);
            return;
        }
        binding.swapListView.resumePlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.swapListView.pausePlayback();
    }

    @Override
    public void onDestroy() {
        binding.swapListView.release();
        super.onDestroy();
    }
}
