package app.purchase;

import androidx.recyclerview.widget.RecyclerView;

import com.velbezo.cam.hy.databinding.FragmentSubscribeContentBinding;

import java.util.List;

public final class SubscribePriceAdapter extends PriceItemAdapter {
    public final FragmentSubscribeContentBinding binding;
    /**
     * The field must be set before super runs, because PriceItemAdapter reads it to set the button
     * title.
     */
    public SubscribePriceAdapter(List items, RecyclerView recyclerView, int i, FragmentSubscribeContentBinding fragmentSubscribeContentBinding) {
        // assigned before the super constructor, which already reads this binding
        this.binding = fragmentSubscribeContentBinding;
        super(items, recyclerView, i);
    }
}
