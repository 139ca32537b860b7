package com.velbezo.cam.hy.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.velbezo.cam.hy.databinding.FragmentDiaryBookContentBinding;
import com.velbezo.cam.hy.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.diary.DiaryBookRepository;
import app.util.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class DiaryBookEditorActivityTest {

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    static ActivityController<DiaryBookEditorActivity> opened;

    /** Opens the diary as the settings screen does, loading the book from the device first. */
    static DiaryBookEditorActivity openFromSettings() throws InterruptedException {
        DiaryBookRepository.INSTANCE.diaries.clear();
        DiaryBookRepository.INSTANCE.loadStarted = false;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        await(() -> !DiaryBookRepository.INSTANCE.diaries.isEmpty());
        settings.binding.itemSecond.binding.rootView.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        opened = Robolectric.buildActivity(DiaryBookEditorActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return opened.get();
    }

    static FragmentDiaryBookContentBinding page(DiaryBookEditorActivity diary) {
        return diary.binding.viewPager.getCurrentFragment().binding;
    }

    static void write(DiaryBookEditorActivity diary, String text) {
        FragmentDiaryBookContentBinding page = page(diary);
        page.inputBinding.rootView.editText.setText(text);
        page.inputBinding.rootView.toggleIcon.performClick();
    }

    @Test
    public void writesTextAndEmojisAndFindsThemKeptOnReopen() throws Exception {
        FileUtils.writeBytesToFile("[{\"title\":\"2026年1月1日\",\"subtitle\":\"星期四\",\"content\":\"old page\"}]".getBytes(),
                DiaryBookRepository.filePath());
        DiaryBookEditorActivity diary = openFromSettings();
        assertEquals(1, diary.binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, diary.binding.indicator.getVisibility());
        // the new day's page opens with the editor ready for text
        assertTrue(diary.binding.viewPager.swipeLocked);
        write(diary, "a sunny day");
        assertFalse(diary.binding.viewPager.swipeLocked);

        FragmentDiaryBookContentBinding page = page(diary);
        // the emoji grid opens from the page's add button and closes again with the panel
        assertFalse(page.gridView.isShown());
        page.add.performClick();
        assertTrue(page.gridView.isShown());
        for (int i = 0; i < 4; i++) {
            page.gridView.performItemClick(null, i, i);
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(0x7f110023), ShadowToast.getTextOfLatestToast());
        page.emptyUploadText.performClick();
        page.gridView.performItemClick(null, 9, 9);
        String emojis = DiaryBookRepository.emojis[0] + DiaryBookRepository.emojis[1] + DiaryBookRepository.emojis[9];
        assertEquals(emojis, page.emptyTipsText.getText().toString());
        page.groupLeft.performClick();
        assertEquals(View.GONE, page.emptyView.getVisibility());
        assertFalse(page.gridView.isShown());
        await(() -> String.valueOf(FileUtils.readFileToString(DiaryBookRepository.filePath())).contains(DiaryBookRepository.emojis[9]));
        opened.pause().stop().destroy();

        DiaryBookEditorActivity reopened = openFromSettings();
        page = page(reopened);
        assertEquals(1, reopened.binding.viewPager.getCurrentItem());
        assertFalse(reopened.binding.viewPager.swipeLocked);
        assertEquals("a sunny day", page.inputBinding.rootView.hintView.getText().toString());
        assertEquals(emojis, page.emptyTipsText.getText().toString());
        page.inputBinding.rootView.toggleContainer.performClick();
        assertTrue(reopened.binding.viewPager.swipeLocked);
        assertEquals("a sunny day", page.inputBinding.rootView.editText.getText().toString());
        page.inputBinding.rootView.toggleIcon.performClick();
        reopened.binding.viewPager.setCurrentItem(0);
        assertEquals(0, reopened.binding.indicator.currentIndex);
    }

    @Test
    public void savesThePageIntoTheGallery() throws Exception {
        DiaryBookEditorActivity diary = openFromSettings();
        write(diary, "saved page");
        diary.binding.rightImage.performClick();
        String saved = RuntimeEnvironment.getApplication().getString(0x7f110024);
        await(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        ShadowContentResolver.InsertStatement insert = shadowOf(diary.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("image/jpeg", insert.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals(View.INVISIBLE, diary.binding.sharedLayout.getVisibility());
    }

    @Test
    public void sharesThePageAsAPicture() throws Exception {
        DiaryBookEditorActivity diary = openFromSettings();
        write(diary, "shared page");
        diary.binding.leftImage.performClick();
        await(() -> shadowOf(diary).peekNextStartedActivity() != null);
        Intent send = shadowOf(diary).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", picture.getScheme());
        assertEquals("com.velbezo.cam.hy.fileProvider", picture.getAuthority());
        assertTrue(picture.getPath().endsWith("tmp_shared.jpg"));
    }

    @Test
    public void emptyPageAsksForTextFirst() throws Exception {
        DiaryBookEditorActivity diary = openFromSettings();
        diary.binding.leftImage.performClick();
        diary.binding.rightImage.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RuntimeEnvironment.getApplication().getString(0x7f110021), ShadowToast.getTextOfLatestToast());
        assertTrue(diary.binding.viewPager.swipeLocked);
        assertEquals(View.VISIBLE, page(diary).inputBinding.rootView.editText.getVisibility());
        assertEquals(null, shadowOf(diary).getNextStartedActivity());
        assertTrue(shadowOf(diary.getContentResolver()).getInsertStatements().isEmpty());
    }
}
