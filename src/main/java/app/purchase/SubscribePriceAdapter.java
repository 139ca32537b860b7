package app.purchase;

import androidx.recyclerview.widget.RecyclerView;

import com.velbezo.cam.hy.databinding.FragmentSubscribeContentBinding;

import java.util.List;

public final class SubscribePriceAdapter extends PriceItemAdapter {
    public final FragmentSubscribeContentBinding binding;
    /**
     * The binding goes through the super constructor, because PriceItemAdapter reads it to set the
     * button title.
     */
    public SubscribePriceAdapter(List items, RecyclerView recyclerView, int from, FragmentSubscribeContentBinding fragmentSubscribeContentBinding) {
        super(items, recyclerView, from, fragmentSubscribeContentBinding);
        this.binding = fragmentSubscribeContentBinding;
    }
}
