/*
 * A screen listing refund records. initView sets up a vertical list with an adapter, starts a
 * RefundRepository query in the background and shows loading. onRecordsLoaded then stores the
 * result and refreshes the list. The static pendingRecord is read by OrderRequestRefundActivity as
 * the record being refunded, and onResume clears it each time this screen comes back.
 */
package com.velbezo.cam.hy.settings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbezo.cam.hy.databinding.ActivityOpeningRecordBinding;

import java.util.List;

import app.activity.AppGlobals;
import app.diary.ClickRouter;
import app.order.RefundInfo;
import app.refund.RefundRepository;
import app.settings.OpeningRecordAdapter;
import app.settings.TopSpaceDecoration;
import app.ui.common.BaseBindingActivity;

public class OpeningRecordActivity extends BaseBindingActivity<ActivityOpeningRecordBinding> implements RefundRepository.Listener {

    public static RefundInfo pendingRecord;

    public List<RefundInfo> records;

    @Override
    public final void initView(final ActivityOpeningRecordBinding activityBinding) {
        activityBinding.imageView.setOnClickListener(new ClickRouter(this, 4));
        activityBinding.recordList.setLayoutManager(new LinearLayoutManager(AppGlobals.getContext(), RecyclerView.VERTICAL, false));
        activityBinding.recordList.addItemDecoration(new TopSpaceDecoration());
        // The adapter gets this activity; records stays null until the query returns.
        activityBinding.recordList.setAdapter(new OpeningRecordAdapter(this));
        AppGlobals.postBackground(() -> RefundRepository.query(this));
        // Loading is dismissed only in onRecordsLoaded.
        showLoading();
    }

    /**
     * The saved records arrive on the main thread; the list shows them and the loading closes.
     */
    @Override
    public final void onRecordsLoaded(List<RefundInfo> records) {
        if (binding == null) {
            return;
        }
        this.records = records;
        binding.recordList.getAdapter().notifyDataSetChanged();
        dismissLoading();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared on every resume, the first included, so pendingRecord only holds a value between
        // being set elsewhere and this screen resuming.
        pendingRecord = null;
    }
}
