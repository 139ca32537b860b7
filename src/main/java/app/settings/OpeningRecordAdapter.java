package app.settings;

import androidx.viewbinding.ViewBinding;

import app.ui.common.BaseBindingAdapter;
import app.ui.common.SettingsClickListener;
import com.velbezo.cam.hy.databinding.AdapterOpeningRecordItemBinding;
import com.velbezo.cam.hy.settings.OpeningRecordActivity;
import app.settings.record.RefundInfo;

public final class OpeningRecordAdapter extends BaseBindingAdapter<ViewBinding> {
    public final OpeningRecordActivity activity;

    public OpeningRecordAdapter(OpeningRecordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return activity.records == null ? 0 : activity.records.size();
    }

    @Override
    public final void bindItem(ViewBinding binding, int position) {
        AdapterOpeningRecordItemBinding recordItemBinding = (AdapterOpeningRecordItemBinding) binding;

        RefundInfo info = activity.records.get(position);
        recordItemBinding.dateText.setText(info.record.getDate());
        recordItemBinding.amountText.setText(info.record.getAmount());
        if (info.status == RefundInfo.Status.normal) {
            recordItemBinding.innerCard.setCardBackgroundColor(activity.getResources().getColor(2131099801));
            recordItemBinding.titleText.setTextColor(activity.getResources().getColor(2131099800));
            recordItemBinding.titleText.setText(2131820796);
            recordItemBinding.innerCard.setTag(info);
            recordItemBinding.innerCard.setOnClickListener(new SettingsClickListener(this, 8));
        } else {
            recordItemBinding.innerCard.setCardBackgroundColor(activity.getColor(2131099798));
            recordItemBinding.titleText.setTextColor(activity.getResources().getColor(2131099703));
            recordItemBinding.titleText.setText(2131820797);
            recordItemBinding.innerCard.setOnClickListener(null);
        }
    }
}
