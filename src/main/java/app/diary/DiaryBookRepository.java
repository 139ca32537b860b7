package app.diary;

import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;

import app.activity.AppGlobals;
import app.diary.model.DiaryEntry;
import app.util.FileUtils;

/**
 * The diary book kept on the device: one page per day, stored as a JSON array in
 * files/diary_book.data. Running it loads the pages in the background and tells the listener on
 * the main thread.
 */
public final class DiaryBookRepository implements Runnable {
    public static final DiaryBookRepository INSTANCE = new DiaryBookRepository();

    /**
     * The emojis a page can be decorated with.
     */
    public static final String[] emojis = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE0E", "\uD83E\uDD14", "\uD83D\uDE34",
            "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83E\uDD73", "\uD83D\uDC4D", "\u2764\uFE0F", "\uD83C\uDF1E",
            "\uD83C\uDF27\uFE0F", "\u2B50", "\uD83C\uDF89", "\uD83C\uDF70"
    };

    public interface Listener {
        void onDiariesLoaded();
    }

    public final ArrayList<DiaryEntry> diaries = new ArrayList<>();
    public Listener listener;
    public boolean loadStarted;

    public static String filePath() {
        return AppGlobals.getContext().getFilesDir() + File.separator + "diary_book.data";
    }

    /**
     * Loads the saved pages and adds today's page when the last one is of another day.
     */
    @Override
    public final void run() {
        ArrayList<DiaryEntry> loaded = new ArrayList<>();
        String text = FileUtils.readFileToString(filePath());
        if (!TextUtils.isEmpty(text)) {
            try {
                JSONArray array = new JSONArray(text);
                for (int i = 0; i < array.length(); i++) {
                    loaded.add(new DiaryEntry(array.optJSONObject(i)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Date now = new Date();
        String today = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(now);
        if (loaded.isEmpty() || !today.equals(loaded.get(loaded.size() - 1).title)) {
            loaded.add(new DiaryEntry(today, new SimpleDateFormat("EEEE", Locale.CHINA).format(now)));
        }
        AppGlobals.runOnMain(() -> {
            diaries.clear();
            diaries.addAll(loaded);
            if (listener != null) {
                listener.onDiariesLoaded();
            }
        });
    }

    /**
     * Writes every page, with the changed entry among them, to the diary file.
     */
    public final synchronized void save(DiaryEntry entry) {
        JSONArray array = new JSONArray();
        for (DiaryEntry diary : new ArrayList<>(diaries)) {
            array.put(diary.toJson());
        }
        FileUtils.writeBytesToFile(array.toString().getBytes(), filePath());
    }
}
