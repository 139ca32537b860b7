/*
 * A refund request form for OpeningRecordActivity.pendingRecord. It shows the record's name and
 * amount, watches three input fields and only arms the submit card while they are valid.
 * Submitting joins the fields into one remark, shows loading and sends it through an anonymous
 * RefundRequest; on success it marks the record requested, saves it in the background, refreshes
 * the open record list and closes. The same onClick handles back, sliding the list widget up and
 * hiding that widget. pendingRecord must be set before this screen starts, since initView reads it
 * without a check.
 */
package com.velbezo.cam.hy.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.ActivityOrderRequestRefundBinding;
import com.velbezo.cam.hy.settings.widget.ListShowAnimatorListener;
import com.velbezo.cam.hy.settings.widget.OrderRequestRefundListWidget;

import app.activity.AppGlobals;
import app.order.RefundInfo;
import app.refund.RefundRepository;
import app.ui.common.BaseBindingActivity;

import billing.RefundRequest;

public class OrderRequestRefundActivity extends BaseBindingActivity<ActivityOrderRequestRefundBinding> implements View.OnClickListener {

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any edit in any of the three fields recomputes the submit state.
            updateSubmitState(OrderRequestRefundActivity.this);
        }
    };

    /**
     * Uses the interface's defaults; nothing is overridden. It hands this activity to the list
     * widget.
     */
    public OrderRequestRefundListWidget.DataChangeListener dataChangeListener = new ListDataChangeListener(this);

    /**
     * Declared static, so it reaches the activity only through the field passed in.
     */
    public static final class ListDataChangeListener implements OrderRequestRefundListWidget.DataChangeListener {
        public final OrderRequestRefundActivity activity;

        public ListDataChangeListener(OrderRequestRefundActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public final void initView(final ActivityOrderRequestRefundBinding activityBinding) {
        activityBinding.imageView.setOnClickListener(this);
        activityBinding.layoutBinding.cancelRefundDivider.setOnClickListener(this);
        activityBinding.dividerView.setOnClickListener(this);
        // Submit starts inactive; updateSubmitState wires it once the form is valid.
        updateSubmitState(this);
        // The record's name and amount are shown; the amount goes into reasonText.
        activityBinding.layoutBinding.nameText.setText(OpeningRecordActivity.pendingRecord.info.getName());
        activityBinding.layoutBinding.reasonText.setText(OpeningRecordActivity.pendingRecord.info.getAmount());
        activityBinding.layoutBinding.nameEdit.addTextChangedListener(textWatcher);
        activityBinding.layoutBinding.referenceDocumentEdit.addTextChangedListener(textWatcher);
        activityBinding.layoutBinding.emailEdit.addTextChangedListener(textWatcher);
        activityBinding.refundListWidget.setOnOrderRequestRefundListDataChange(dataChangeListener);
    }

    @Override
    public void onClick(View v) {
        ActivityOrderRequestRefundBinding activityBinding = binding;
        // reviewCardView only has this activity as listener while updateSubmitState finds the form
        // valid, so this branch runs only for a valid form.
        if (v == activityBinding.layoutBinding.reviewCardView) {
            try {
                RefundRequest request = new RefundRequest() {
                    @Override
                    public final void onRefundResult(boolean success) {
                        // The result may come after the activity is destroyed; with binding null,
                        // nothing is touched.
                        if (OrderRequestRefundActivity.this.binding == null) {
                            return;
                        }
                        OrderRequestRefundActivity.this.dismissLoading();
                        if (success) {
                            // If no record list is open, loading is dismissed but this screen
                            // stays open and no record is changed.
                            OpeningRecordActivity activity = AppGlobals.getActivity(OpeningRecordActivity.class);
                            if (activity != null) {
                                RefundInfo record = OpeningRecordActivity.pendingRecord;
                                if (record != null) {
                                    // The status is changed in memory and saved off the main
                                    // thread; the list refresh shows it at once without waiting
                                    // for the save.
                                    record.status = RefundInfo.OrderStatus.requested;
                                    AppGlobals.postBackground(() -> RefundRepository.save(record));
                                    activity.binding.recordList.getAdapter().notifyDataSetChanged();
                                }
                                OrderRequestRefundActivity.this.finish();
                            }
                        } else {
                            Toast.makeText(OrderRequestRefundActivity.this, R.string.refund_apply_failed, Toast.LENGTH_SHORT).show();
                        }
                    }
                };
                // E.g. inputs 12345678901, Ann and late give the remark
                // phone:12345678901,nikeName:Ann,cause:late; referenceDocumentEdit fills phone and
                // emailEdit fills cause.
                String phone = "phone:" + activityBinding.layoutBinding.referenceDocumentEdit.getText();
                String name = "nikeName:" + activityBinding.layoutBinding.nameEdit.getText();
                String cause = "cause:" + activityBinding.layoutBinding.emailEdit.getText();
                String remark = phone + "," + name + "," + cause;
                // Loading is shown before the request is issued, and is dismissed in the result
                // callback, which may already run inside applyRefund.
                showLoading();
                request.applyRefund(OpeningRecordActivity.pendingRecord, remark);
            } catch (Exception e) {
                // Any exception while building or sending the request ends here with the same
                // failure toast as a failed result.
                Toast.makeText(this, R.string.refund_apply_failed, Toast.LENGTH_SHORT).show();
            }
        } else if (v == activityBinding.dividerView) {
            // A tap on dividerView hides the list widget with its own animation.
            activityBinding.refundListWidget.hideWithAnimation();
        } else if (v == activityBinding.layoutBinding.cancelRefundDivider) {
            OrderRequestRefundListWidget listWidget = activityBinding.refundListWidget;
            // The animating flag is set before the animation starts so a repeat tap cannot start a
            // second slide.
            if (!listWidget.animating) {
                listWidget.animating = true;
                // Slides the widget up by its own measured height over 200 ms;
                // ListShowAnimatorListener gets the widget to handle the animation's events.
                listWidget.animate().translationY(-listWidget.getMeasuredHeight()).setDuration(200L)
                        .setListener(new ListShowAnimatorListener(listWidget)).start();
            }
        } else if (v == activityBinding.imageView) {
            onBackPressed();
        }
    }

    /**
     * Static and given the activity explicitly. Valid means referenceDocumentEdit has exactly 11
     * characters and the other two fields are not empty; e.g. lengths 11, 3 and 0 leave the card
     * grey with no listener. With the listener set to null, taps on the card do nothing.
     */
    public static void updateSubmitState(OrderRequestRefundActivity activity) {
        int colorInt = R.color.color_DDDDDD;
        if (activity.binding.layoutBinding.referenceDocumentEdit.getText().length() == 11
                && activity.binding.layoutBinding.nameEdit.getText().length() > 0
                && activity.binding.layoutBinding.emailEdit.getText().length() > 0) {
            activity.binding.layoutBinding.reviewCardView.setOnClickListener(activity);
            colorInt = R.color.color_FFA600;
        } else {
            activity.binding.layoutBinding.reviewCardView.setOnClickListener(null);
        }
        // The card colour follows the same check: the FFA600 colour resource when valid, DDDDDD
        // otherwise.
        activity.binding.layoutBinding.reviewCardView.setCardBackgroundColor(activity.getResources().getColor(colorInt));
    }
}
