package com.velbezo.cam.hy.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.ActivityOrderRequestRefundBinding;
import com.velbezo.cam.hy.databinding.AdapterListOrderRequestRefundBinding;
import com.velbezo.cam.hy.databinding.AdapterOpeningRecordItemBinding;
import com.velbezo.cam.hy.databinding.LayoutOrderRequestRefundBinding;
import com.velbezo.cam.hy.databinding.WidgetOrderRequestRefundListBinding;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

import androidx.lifecycle.track.TrackHelper;

import app.activity.AppGlobals;
import app.order.RefundInfo;
import app.refund.RefundRepository;
import app.ui.common.BaseBindingAdapter;
import order.Order;
import order.OrderRecord;
import pay.alipay.PayOrderInfo;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    StubServer server;
    ActivityController<OpeningRecordActivity> records;
    ActivityController<OrderRequestRefundActivity> form;

    @Before
    public void saveAPaidOrder() throws Exception {
        server = StubServer.start(new File("stubs/server/data"));
        AppGlobals.serverBase = server.base();
        // The splash starts the tracking SDK, whose keys seal the billing requests, long before this screen.
        TrackHelper.getInstance();
        Order product = new Order(new JSONObject("{\"id\":\"vip_week\",\"cycle\":\"7\",\"price\":\"18\",\"type\":\"trial\",\"price_dis\":\"12\"}"));
        PayOrderInfo paid = new PayOrderInfo(new JSONObject("{\"code\":\"10000\",\"msg\":\"Success\",\"out_trade_no\":\"out-1\","
                + "\"trade_no\":\"trade-1\",\"total_amount\":\"12.00\",\"timestamp\":\"2026-12-01 10:00:00\"}"));
        RefundRepository.writeAll(Collections.singletonList(new RefundInfo(new OrderRecord(product, paid))));
    }

    @After
    public void closeScreensAndServer() {
        form.destroy();
        records.destroy();
        server.stop();
    }

    static AdapterOpeningRecordItemBinding row(OpeningRecordActivity activity) {
        return (AdapterOpeningRecordItemBinding) ((BaseBindingAdapter.BindingViewHolder)
                activity.binding.recordList.findViewHolderForAdapterPosition(0)).binding;
    }

    /** Lists the record, opens its refund form and fills it: phone, nickname and a reason from the list. */
    OrderRequestRefundActivity fillRefundForm() throws Exception {
        records = Robolectric.buildActivity(OpeningRecordActivity.class).setup();
        OpeningRecordActivity records = this.records.get();
        MainLoop.until(() -> records.binding.recordList.findViewHolderForAdapterPosition(0) != null);
        AdapterOpeningRecordItemBinding row = row(records);
        assertEquals("2026-12-01 10:00:00", row.categoryText.getText().toString());
        assertEquals("12.00", row.timeText.getText().toString());
        assertEquals(records.getString(R.string.text_apply_refund), row.titleText.getText().toString());
        row.innerCard.performClick();
        Intent intent = shadowOf(records).getNextStartedActivity();
        form = Robolectric.buildActivity(OrderRequestRefundActivity.class, intent).setup();
        OrderRequestRefundActivity form = this.form.get();
        ActivityOrderRequestRefundBinding b = form.binding;
        LayoutOrderRequestRefundBinding f = b.layoutBinding;
        assertEquals("vip_week", f.nameText.getText().toString());
        assertFalse(f.reviewCardView.hasOnClickListeners());
        f.referenceDocumentEdit.setText("13800000000");
        f.nameEdit.setText("Li");
        assertFalse(f.reviewCardView.hasOnClickListeners());

        f.cancelRefundDivider.performClick();
        MainLoop.until(() -> b.dividerView.getVisibility() == View.VISIBLE);
        WidgetOrderRequestRefundListBinding list = b.refundListWidget.binding;
        MainLoop.until(() -> list.recyclerView.findViewHolderForAdapterPosition(1) != null);
        ((AdapterListOrderRequestRefundBinding) ((BaseBindingAdapter.BindingViewHolder)
                list.recyclerView.findViewHolderForAdapterPosition(1)).binding).rootView.performClick();
        assertEquals("误操作购买", f.emailEdit.getText().toString());
        MainLoop.until(() -> b.dividerView.getVisibility() == View.GONE && !b.refundListWidget.animating);
        assertTrue(f.reviewCardView.hasOnClickListeners());
        return form;
    }

    @Test
    public void requestsTheRefundOfASavedRecord() throws Exception {
        OrderRequestRefundActivity form = fillRefundForm();
        OpeningRecordActivity records = this.records.get();
        // the cause typed last, after the other fields
        LayoutOrderRequestRefundBinding f = form.binding.layoutBinding;
        f.emailEdit.setText("");
        assertFalse(f.reviewCardView.hasOnClickListeners());
        f.emailEdit.setText("不想用了");
        assertTrue(f.reviewCardView.hasOnClickListeners());
        f.reviewCardView.performClick();

        MainLoop.until(form::isFinishing);
        JSONObject sent = new JSONObject(server.refunds.get(0));
        assertEquals("trade-1", sent.getString("trade_no"));
        assertEquals("out-1", sent.getString("out_trade_no"));
        assertEquals("12.00", sent.getString("refund_amount"));
        assertEquals("phone:13800000000,nikeName:Li,cause:不想用了", sent.getString("refund_reason"));
        MainLoop.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        String requested = records.getString(R.string.text_refund_requested);
        MainLoop.until(() -> requested.equals(row(records).titleText.getText().toString()));
        assertFalse(row(records).innerCard.hasOnClickListeners());
        MainLoop.until(() -> RefundRepository.readAll().get(0).status == RefundInfo.OrderStatus.requested);
    }

    @Test
    public void aFailingServerShowsTheFailureToastAndClosesTheLoading() throws Exception {
        OrderRequestRefundActivity form = fillRefundForm();
        server.stop();
        form.binding.layoutBinding.reviewCardView.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        MainLoop.until(() -> form.getString(R.string.refund_apply_failed).equals(ShadowToast.getTextOfLatestToast()));
        MainLoop.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(form.isFinishing());
        assertEquals(RefundInfo.OrderStatus.normal, RefundRepository.readAll().get(0).status);
    }
}
