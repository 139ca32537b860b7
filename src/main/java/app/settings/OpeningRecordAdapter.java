/*
 * Binds the activity's record list into cards. The count reads 0 while the list is null.
 * Normal-status records get one color set and title, keep the record as the card's tag and become
 * clickable with action 8. Any other status gets another color set and title and no click handler.
 */
package app.settings;

import app.ui.common.BaseBindingAdapter;
import app.ui.common.SettingsClickListener;
import com.velbezo.cam.hy.databinding.AdapterOpeningRecordItemBinding;
import com.velbezo.cam.hy.settings.OpeningRecordActivity;
import app.order.RefundInfo;

public final class OpeningRecordAdapter extends BaseBindingAdapter<AdapterOpeningRecordItemBinding> {
    public final OpeningRecordActivity activity;

    public OpeningRecordAdapter(OpeningRecordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // The list is read from the activity on every call, so a changed list must be followed by
        // an adapter refresh or bindItem may index past its end.
        return activity.records == null ? 0 : activity.records.size();
    }

    @Override
    public final void bindItem(AdapterOpeningRecordItemBinding recordItemBinding, int position) {
        RefundInfo info = activity.records.get(position);
        // The category text shows the date and the time text shows the amount.
        recordItemBinding.categoryText.setText(info.info.getDate());
        recordItemBinding.timeText.setText(info.info.getAmount());
        if (info.status == RefundInfo.OrderStatus.normal) {
            recordItemBinding.innerCard.setCardBackgroundColor(activity.getResources().getColor(2131099801));
            recordItemBinding.titleText.setTextColor(activity.getResources().getColor(2131099800));
            recordItemBinding.titleText.setText(2131820796);
            // The tag carries this row's record on the card itself.
            recordItemBinding.innerCard.setTag(info);
            recordItemBinding.innerCard.setOnClickListener(new SettingsClickListener(this, 8));
        } else {
            recordItemBinding.innerCard.setCardBackgroundColor(activity.getColor(2131099798));
            recordItemBinding.titleText.setTextColor(activity.getResources().getColor(2131099703));
            recordItemBinding.titleText.setText(2131820797);
            // Clearing the handler stops a recycled card from keeping the click action of a normal
            // row it showed before.
            recordItemBinding.innerCard.setOnClickListener(null);
        }
    }
}
