/*
 * Hosts the photo editor. initView takes the bitmap cached in AppUtils, shows it in the display
 * view, registers the activity as a download observer, creates the static location finder and
 * wires the bottom panel and cards. A chosen material goes through applyMaterial. It is either
 * applied at once, downloaded, or stored in selectedMaterial, and onFinished applies the stored
 * one when its download succeeds. onItemResult and onSaveResult update the bottom panel, the
 * loading state and toasts. Banner and interstitial ads follow the pause, resume and destroy
 * lifecycle, and onDestroy detaches the task queue, download lists and location updates.
 */
package com.velbezo.cam.hy.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.util.LruCache;
import android.view.View;
import android.widget.Toast;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.velbezo.cam.hy.databinding.ActivityEditorBinding;
import com.velbezo.cam.hy.editor.widget.ContentAdapter;
import com.velbezo.cam.hy.editor.widget.EditorBottomLayout;
import com.velbezo.cam.hy.editor.widget.EditorDisplayView;
import com.velbezo.cam.hy.editor.widget.EditorDisplayVipMaskLayout;

import ads.AdLoaderHolder;
import ads.HotSplashAd;
import ads.gm.InterstitialAd;
import ads.model.AdType;

import analytics.Analytics;

import billing.subscription.SubscriptionState;

import app.ui.common.BaseBindingActivity;
import app.ui.common.BaseConfirmDialog;
import app.ui.common.DialogClickListener;
import app.ui.common.ExitConfirmDialog;
import app.ui.common.MultiClickListener;

import app.activity.AppGlobals;
import app.analytics.EventBuilder;
import app.diary.EditorCallbackAdapter;
import app.download.DownloadCallback;
import app.download.DownloadManager;
import app.download.DownloadRegistry;
import app.download.DownloadTaskListener;
import app.download.LocationFinder;
import app.save.BitmapMediaSaver;

import helper.EditorBannerCallback;
import helper.EditorSelectTask;

import editor.imagetask.BaseTask;
import editor.imagetask.TaskQueue;

import d.EnumCodes;

import editor.model.EditorItem;

import home.model.ItemSelection;

import util.AppUtils;

import java.io.File;
import java.util.Objects;

import okhttp3.Request;

public class EditorActivity extends BaseBindingActivity<ActivityEditorBinding>
      implements EditorBottomLayout.OnEditorBottomClickListener
      , DownloadManager.DownloadObserver
      , EditorDisplayVipMaskLayout.Host
{

   //定位回调
   public static LocationFinder locationListener;

   public static void start(Activity activity) {
      activity.startActivity(new Intent(activity, EditorActivity.class));
   }

   //等待下载完成的素材
   public EditorItem selectedMaterial;

   //插屏广告
   public InterstitialAd interstitialAd;
   public GMBannerAd bannerAd;
   /**
    * Copied from AppUtils.cachedBitmap in initView and used as the input of every applyItem call.
    */
   public Bitmap sourceBitmap;

   @Override
   public final void initView(ActivityEditorBinding editorBinding) {
      //兜底页面
      if ((sourceBitmap = AppUtils.cachedBitmap) == null) {
         // With no cached bitmap, initView leaves through onBackPressed and returns before any
         // observer, listener or ad setup.
         onBackPressed();
         return;
      }
      //注册下载状态
      DownloadManager downloadManager = DownloadManager.INSTANCE;
      // The contains check keeps repeated initView calls from registering this activity twice.
      if (!downloadManager.observers.contains(this)) {
         downloadManager.observers.add(this);
      }
      //注册定位器
      locationListener = new LocationFinder(this);
      //显示视图
      EditorDisplayView displayView = editorBinding.displayView;
      displayView.activity = this;
      // The saver is built around the display view and this activity, and attached to that same
      // view.
      displayView.saver = new BitmapMediaSaver(this, displayView);
      displayView.binding.imageView.setImageBitmap(sourceBitmap);
      editorBinding.bottomLayout.setOnEditorBottomClickListener(this);
      editorBinding.topCard.setOnClickListener(new DialogClickListener(this, 5));
      editorBinding.bottomCard.setOnClickListener(new MultiClickListener(this, editorBinding, 2));

      String materialId;
      final ItemSelection loader
            = AppUtils.selectedItem;
      EditorItem item;
      if (loader != null && (item = loader.item) != null) {
         // A preselected item is applied by an EditorSelectTask posted 200 ms later; without one,
         // the show event gets an empty label.
         materialId = item.id;
         //延时展示
         AppGlobals.postDelayed(new EditorSelectTask(editorBinding, loader, 0), 200L);
      } else {
         materialId = "";
      }
      //上报展示日志
      EventBuilder event = new EventBuilder(10);
      event.withLabel(materialId);
      event.send();

      Analytics.logEvent("editor_page_show");

      // 加载广告
      HotSplashAd hotSplashAd = AdLoaderHolder.INSTANCE.load(AdType.BANNER_INNER, new EditorBannerCallback(this, editorBinding));
      // load may return null, so show is called only when an ad object came back.
      if (hotSplashAd != null) {
         hotSplashAd.show(false);
      }
   }

   @Override
   public final void onProgress(EditorItem item, int progress) {
   }

   @Override
   public final void onFinished(EditorItem item, boolean success) {
      // Every finished download is logged, with category "1" for success and "0" for failure,
      // whether or not it is the awaited material.
      EventBuilder event = new EventBuilder(11);
      event.withLabel(item.id);
      event.withCategory(success ? "1" : "0");
      event.send();
      // Only the awaited material is acted on. On success the selection is cleared before
      // applying, and on failure it stays set while a toast shows.
      if (selectedMaterial != null && item.id.equals(selectedMaterial.id)) {
         if (success) {
            selectedMaterial = null;
            showLoading();
            //开始换装
            binding.displayView.applyItem(sourceBitmap, item);
         } else {
            Toast.makeText(this, 2131820597, 0).show();
         }
      }

   }

   @Override
   public final void onBackPressed() {
      // With no model applied, the shared bitmap is dropped and the activity closes at once;
      // otherwise exit waits for the confirm dialog.
      if (binding.displayView.currentModel == null) {
         AppUtils.cachedBitmap = null;
         super.onBackPressed();
         return;
      }
      EditorCallbackAdapter listener = new EditorCallbackAdapter(this);
      new ExitConfirmDialog(this, listener).show();
   }

   /**
    * Calls the parent's back handling through callSuperOnBackPressed, so the overridden
    * onBackPressed and its dialog are skipped.
    */
   public static void onExitConfirmed(EditorActivity activity, BaseConfirmDialog dialog) {
      dialog.dismiss();
      AppUtils.cachedBitmap = null;
      activity.callSuperOnBackPressed();
   }

   public final void onSaveResult(boolean success) {
      // Clears the scroll container's children, then hides loading and shows a success or failure
      // toast.
      binding.scrollView.removeAllViews();
      dismissLoading();
      Toast.makeText(this, success ? 2131820799 : 2131820798, 0).show();
   }

   @Override
   public final void onDestroy() {
      AppUtils.cachedBitmap = null;
      TaskQueue taskQueue = binding.displayView.worker;
      LruCache cache = taskQueue.cache;
      if (cache != null) {
         cache.evictAll();
      }
      // Under the queue's lock, the listener is detached, pending tasks are dropped and the
      // running task's callback is cut, so no queued work keeps a callback into this activity.
      synchronized (taskQueue.lock) {
         taskQueue.listener = null;
         taskQueue.queue.clear();
         BaseTask currentTask = taskQueue.current;
         if (currentTask != null) {
            currentTask.callback = null;
            Objects.toString(currentTask.source);
         }
      }
      DownloadRegistry.INSTANCE.downloads.clear();
      super.onDestroy();
      // Clears every observer of the shared DownloadManager, not only this activity.
      DownloadManager.INSTANCE.observers.clear();
      if (locationListener != null) {
         LocationManager locationManager = locationListener.locationManager;
         if (locationManager != null) {
            // Location updates are removed before the finder's references are nulled.
            locationManager.removeUpdates(locationListener);
         }
         locationListener.callback = null;
         locationListener.activity = null;
         locationListener = null;
      }
      if(interstitialAd != null) {
         interstitialAd.recycle();
         interstitialAd = null;
      }
      if(bannerAd != null) {
         bannerAd.destroy();
         bannerAd = null;
      }
   }

   /**
    * 素材下载完成后的逻辑
    */
   public final void onMaterialDownloaded(final EditorItem item, final boolean success) {
      // 移除加载圈圈
      dismissLoading();
      // A failed download only hides the loading view; a successful one is registered and then
      // applied.
      if (success) {
         DownloadRegistry.INSTANCE.downloads.add(item);
         applyMaterial(item);
      }
   }

   /**
    * A null model means applying failed, and status picks the toast: NO_FACE, OverLimit, or a
    * default message for anything else.
    */
   public final void onItemResult(EditorItem model, EditorDisplayView.Status status) {
      dismissLoading();
      //隐藏封面
      binding.vipMaskLayout.setVisibility(View.GONE);
      // 模型检测成功
      if (model != null) {
         EditorBottomLayout bottomLayout = binding.bottomLayout;
         ContentAdapter adapter = bottomLayout.contentAdapter;
         adapter.selectedPosition = adapter.indexOf(model);
         adapter.notifyDataSetChanged();
         //切换到素材所在分类并滑动到该素材
         if (bottomLayout.thumbAdapter.selected != model.groupPosition) {
            int position = bottomLayout.contentAdapter.indexOf(model);
            if (position != -1) {
               bottomLayout.thumbAdapter.select(model.groupPosition);
               bottomLayout.contentRecycler.smoothScrollToPosition(position);
            }
         }
         // Logs a successful apply with category "1" and the model id as label.
         EventBuilder event = new EventBuilder(12);
         event.withLabel(model.id);
         event.withCategory("1");
         event.send();
      } else {
         Toast.makeText(this,
               status == EditorDisplayView.Status.NO_FACE ? 2131820575
               : status == EditorDisplayView.Status.OverLimit ? 2131820576 : 2131820574, 0).show();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();

      //如果已是vip 手动下一步
      if (binding.vipMaskLayout.getVisibility() == View.VISIBLE
            && binding.vipMaskLayout.getModel() != null
            && SubscriptionState.INSTANCE.isSubscribed()) {
         //隐藏封面
         binding.vipMaskLayout.setVisibility(View.GONE);
         // Reached when the VIP mask is still showing a model and the user is now subscribed. The
         // mask is hidden and that model applied on return.
         applyMaterial(binding.vipMaskLayout.getModel());
         //移除插屏或者banner
         binding.frameContainer.removeAllViews();
         EventBuilder event = new EventBuilder(21);
         event.withLabel(binding.vipMaskLayout.getModel().id);
         event.withCategory("2");
         event.send();

         //关闭插屏广告
         if (interstitialAd != null) {
            interstitialAd.recycle();
            interstitialAd = null;
         }
         //关闭banner
         else if (bannerAd != null) {
            binding.frameContainer.removeAllViews();
            bannerAd.destroy();
            bannerAd = null;
         }
      } else {
         // Without a newly unlocked model, whichever ad exists is resumed, and the interstitial's
         // inner ad only when it is ready.
         if (interstitialAd != null) {
            if (interstitialAd.isReady()) {
               interstitialAd.ad.onResume();
            }
         } else if (bannerAd != null) {
            bannerAd.onResume();
         }
      }
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Only the banner is paused; the interstitial has no pause call here.
      if (bannerAd != null) {
         bannerAd.onPause();
      }
   }

   public final void applyMaterial(final EditorItem model) {
      DownloadManager downloadManager = DownloadManager.INSTANCE;
      int state;
      // Raw state codes: 4 for a material that is not downloadable, 1 when it is already
      // downloading, 2 when its cache file exists, and 3 after a new download is started.
      if (!model.isDownloadable()) {
         state = 4;
      } else if (downloadManager.activeDownloads.contains(model)) {
         state = 1;
      } else if (new File(model.getCachePath()).exists()) {
         state = 2;
      } else {
         //开始下载
         downloadManager.activeDownloads.add(model);
         DownloadManager.TaskListener task = new DownloadTaskListener(downloadManager, model);
         model.downloading = true;
         model.progress = 5;
         // DownloadCallback receives both the cache path with "_tmp" appended and the final cache
         // path, and the parent directory is created first if absent.
         File tmpFile = new File(task.download.getCachePath() + "_tmp");
         File file = new File(task.download.getCachePath());
         if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
         }
         // The download URL is passed through AppGlobals.serverUrl before the request is built and
         // enqueued on the manager's client.
         downloadManager.client.newCall(new Request.Builder().url(AppGlobals.serverUrl(task.download.downloadUrl)).build()).enqueue(new DownloadCallback(task, tmpFile, file));
         state = 3;
      }
      // The state's ordinal is the branch index; indexes 1 and 3 switch immediately, 0 and 2 fall
      // through to waiting, others return.
      int index = EnumCodes.ordinal(state);
      if (index != 0) {
         if (index == 1) {
            //已下载，立即换装
            selectedMaterial = null;
            showLoading();
            binding.displayView.applyItem(sourceBitmap, model);
            return;
         }
         if (index != 2) {
            if (index != 3) {
               return;
            }
            //无需下载，立即换装
            selectedMaterial = null;
            showLoading();
            binding.displayView.applyItem(sourceBitmap, model);
            return;
         }
      }
      //下载中，等待下载回调
      selectedMaterial = model;
   }

   /**
    * Lets the static onExitConfirmed reach the parent's back handling without going through this
    * class's onBackPressed override.
    */
   private void callSuperOnBackPressed() {
      super.onBackPressed();
   }

}
