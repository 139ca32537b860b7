/*
 * Pages through the repository's diary entries with one DiaryBookContentFragment each. It keeps
 * the live fragments in a map by position so the current one can be looked up. While swipeLocked
 * is set, touch paging is disabled.
 */
package com.velbezo.cam.hy.book.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.diary.DiaryBookContentFragment;

import app.diary.DiaryBookRepository;

import java.util.HashMap;

public class DiaryBookViewPager extends ViewPager implements DiaryBookContentFragment.InputListener {
    /**
     * Filled in getItem and emptied in destroyItem, so it holds only the fragments the adapter has
     * created and not yet destroyed.
     */
    public HashMap fragmentsByPosition;
    public boolean swipeLocked;

    public final void setupPages(FragmentManager fragmentManager, int position) {
        DiaryBookPagerAdapter pagerAdapter = new DiaryBookPagerAdapter(fragmentManager, position);
        super.setAdapter(pagerAdapter);
        setCurrentItem(position);
    }

    public DiaryBookContentFragment getCurrentFragment() {
        // Returns null when no fragment is recorded for the current index, which the callers
        // check.
        return (DiaryBookContentFragment) this.fragmentsByPosition.get(this.getCurrentItem());
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked, the pager neither intercepts nor consumes touches, so they reach the page's
        // own views.
        return !this.swipeLocked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return !this.swipeLocked && super.onTouchEvent(ev);
    }

    public DiaryBookViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.fragmentsByPosition = new HashMap();
    }

    public final class DiaryBookPagerAdapter extends FragmentStatePagerAdapter {
        public int focusPosition;

        @Override
        public final int getCount() {
            // The count is read live from the repository list each time it is asked for.
            return DiaryBookRepository.INSTANCE.diaries.size();
        }

        @Override
        @NonNull
        public final Fragment getItem(int position) {
            DiaryBookContentFragment fragment = new DiaryBookContentFragment();
            boolean requireText;
            // Only the first creation of the start page is flagged. For a start position of 3,
            // getItem(3) sets requireText and resets focusPosition to -1, so a later rebuild of
            // page 3 gets false.
            if (this.focusPosition != -1 && position == this.focusPosition) {
                this.focusPosition = -1;
                requireText = true;
            } else {
                requireText = false;
            }

            DiaryBookViewPager pager = DiaryBookViewPager.this;
            fragment.requireText = requireText;
            fragment.position = position;
            // The input layout casts this listener back to the pager to set and clear its swipe
            // lock.
            fragment.listener = pager;

            DiaryBookViewPager.this.fragmentsByPosition.put(position, fragment);
            return fragment;
        }

        @Override
        public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            // Removing the entry keeps getCurrentFragment from returning a destroyed fragment.
            DiaryBookViewPager.this.fragmentsByPosition.remove(position);
        }

        public DiaryBookPagerAdapter(@NonNull FragmentManager fragmentManager, int position) {
            super(fragmentManager);
            // A value of -1 means that no page is flagged to require text.
            this.focusPosition = position;
        }
    }
}
