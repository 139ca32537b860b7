/*
 * Adds the tapped emoji to the shared entry, keeping the selection list and the text in step, then
 * refreshes the presenter and sends event 17. A full selection shows a short toast instead.
 */
package app.diary2;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.analytics.EventBuilder;
import app.diary.DiaryBookRepository;
import app.diary.model.DiaryEntry;

public final class EmojiItemClickListener implements AdapterView.OnItemClickListener {
    public final DiaryBookPresenter presenter;
    public final Context context;

    public EmojiItemClickListener(DiaryBookPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        boolean changed = false;
        String emoji = DiaryBookRepository.emojis[position];

        // At most three emojis can be selected
        DiaryEntry state = presenter.state;
        // The cap holds only because additions go through this check; a list already above three
        // would never match and would keep growing.
        if (state.selectedEmojis.size() == 3) {
            changed = false;
        } else {
            state.selectedEmojis.add(emoji);
            state.text = state.text + emoji;
            changed = true;
        }

        if (changed) {
            presenter.refreshDisplay();
            new EventBuilder(17).send();
        } else {
            // The message comes from a string resource.
            Toast.makeText(context, 2131820579, Toast.LENGTH_SHORT).show();
        }

    }
}
