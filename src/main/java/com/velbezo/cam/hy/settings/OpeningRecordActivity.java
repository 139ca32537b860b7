package com.velbezo.cam.hy.settings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbezo.cam.hy.databinding.ActivityOpeningRecordBinding;

import java.util.List;

import app.activity.AppGlobals;
import app.diary.ClickRouter;
import app.refund.RefundInfo;
import app.refund.RefundRepository;
import app.settings.RecordAdapter;
import app.settings.RecordItemDecoration;
import app.ui.common.BaseBindingActivity;

/**
 * Lists refund records; pendingRecord holds the record chosen for a refund request and is read by
 * OrderRequestRefundActivity.
 */
public class OpeningRecordActivity extends BaseBindingActivity implements RefundRepository.Listener {

    /**
     * Static, so it outlives the activity instance and is shared across screens.
     */
    public static RefundInfo pendingRecord;

    public List<RefundInfo> records;

    @Override
    public final void initView(final ViewBinding binding) {
        ActivityOpeningRecordBinding activityBinding = (ActivityOpeningRecordBinding) binding;
        activityBinding.imageView.setOnClickListener(new ClickRouter(this, 4));
        activityBinding.recordList.setLayoutManager(new LinearLayoutManager(AppGlobals.getContext(), RecyclerView.VERTICAL, false));
        activityBinding.recordList.addItemDecoration(new RecordItemDecoration());
        activityBinding.recordList.setAdapter(new RecordAdapter(this));
        String tag = RefundRepository.TAG;
        // Query runs off the main thread; the loading indicator is shown right after scheduling
        // it.
        AppGlobals.execute(() -> RefundRepository.query(this));
        showLoading();
    }

    /**
     * Returning here, e.g. from the refund form, clears the selection so a stale record is not
     * reused.
     */
    @Override
    public final void onResume() {
        super.onResume();
        pendingRecord = null;
    }
}
