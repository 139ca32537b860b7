/*
 * Handles two buttons for the emoji panel, chosen by the action code given at construction. Action
 * 0 opens the panel through the presenter. Any other value removes the most recently selected
 * emoji from the shared entry, then refreshes the view and sends event 18.
 */
package app.diary2;

import android.view.View;

import app.analytics.EventBuilder;
import app.diary.model.DiaryEntry;

public final class DiaryEmojiActionListener implements View.OnClickListener {
    public final int action;
    public final DiaryBookPresenter presenter;

    public DiaryEmojiActionListener(DiaryBookPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                this.presenter.showPanel();
                break;

            default: {
                DiaryBookPresenter presenter = this.presenter;
                boolean flag = false;

                // Remove the most recently added emoji and cut it from the text
                DiaryEntry state = presenter.state;
                if (!state.selectedEmojis.isEmpty()) {
                    String deleteEmoji = state.selectedEmojis.removeLast();

                    String nString;
                    // Cutting at the last match drops the emoji and anything after it; for
                    // example, text "ab🙂" with last emoji "🙂" gives index 2 and leaves "ab".
                    int idx = state.text.lastIndexOf(deleteEmoji);
                    if (idx != -1) {
                        nString = state.text.substring(0, idx);
                    } else {
                        // When the emoji is not in the text, the text is rebuilt from the
                        // remaining selected emojis alone, so any other characters are lost.
                        StringBuffer buffer = new StringBuffer();
                        for (String emoji : state.selectedEmojis) {
                            buffer.append(emoji);
                        }
                        nString = buffer.toString();
                    }
                    state.text = nString;
                    flag = true;
                }

                // On an empty selection nothing changes, so no refresh and no event.
                if (flag) {
                    presenter.refreshDisplay();
                    new EventBuilder(18).send();
                }

                break;
            }
        }
    }
}
