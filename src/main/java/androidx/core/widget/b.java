package androidx.core.widget;

/**
 * Runnable shared by several callers; kind picks the job and target must be of the type that case
 * casts to.
 */
public final class b implements Runnable {
    public final int kind;
    public final Object target;

    public b(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                // A diary page changed: the diary book is written to the device.
                app.diary.model.DiaryEntry entry = (app.diary.model.DiaryEntry) target;
                app.diary.DiaryBookRepository.INSTANCE.save(entry);
                return;
            }
            case 3: {
                // The add button's bounce could not start where it was asked; it starts here on
                // the main thread.
                com.velbezo.cam.hy.book.widget.DiaryBookAddView view = (com.velbezo.cam.hy.book.widget.DiaryBookAddView) target;
                if (view.bounceSet == null) {
                    view.bounceSet = view.createBounceAnimator();
                }
                view.bounceSet.start();
                return;
            }
            case 10:
                // Fetch the remote data file again (the home data after the retry overlay, the
                // core config after a failed load).
                ((app.util.CachedDownloader) target).fetch();
                return;
            default:
                throw new IllegalArgumentException("b kind " + kind);
        }
    }
}
