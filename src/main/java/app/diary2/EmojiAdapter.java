/*
 * Feeds the emoji picker from the static DiaryBookRepository.emojis array, one cell per entry. The
 * item id is the position.
 */
package app.diary2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.AdapterDiaryBookEmojiBinding;
import app.diary.DiaryBookRepository;

public final class EmojiAdapter extends BaseAdapter {
    public final Context context;

    public EmojiAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final int getCount() {
        return DiaryBookRepository.emojis.length;
    }

    @Override
    public final Object getItem(int position) {
        return DiaryBookRepository.emojis[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;

        // A view is inflated only when there is none to recycle.
        if (convertView == null) {
            AdapterDiaryBookEmojiBinding binding = AdapterDiaryBookEmojiBinding.inflate(LayoutInflater.from(context), parent, false);
            itemView = binding.rootView;
        }

        TextView textView = itemView.findViewById(R.id.title);
        // Set on every call, since a recycled view still shows the emoji of its previous position.
        textView.setText(DiaryBookRepository.emojis[position]);

        return itemView;
    }
}
