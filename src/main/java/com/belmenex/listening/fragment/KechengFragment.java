/*
 * Hosts three KechengListFragment pages in a swipeable QMUIViewPager beneath a segmented tab bar.
 * initView creates the pages with tag arguments 1, 2 and 3 and hands them to TabPagerAdapter. It
 * then adds three tabs in the same order, so tab i, page i and tag i + 1 line up.
 * setupWithViewPager and the tab listener keep the selected tab and the visible page in step.
 */
package com.belmenex.listening.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.belmenex.listening.R;
import com.belmenex.listening.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class KechengFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.contentViewPager)
    QMUIViewPager mContentViewPager;

    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kecheng_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("课程");
        // Converts 16 dp to pixels for this screen's density; the value is used both as the gap
        // between tabs and as the bar's left and right padding.
        int space = QMUIDisplayHelper.dp2px(getContext(), 16);
        // A raw List is used, which TabPagerAdapter's List<BaseFragment> parameter accepts through
        // an unchecked conversion.
        List fragments = new ArrayList<>();

        KechengListFragment f1 = new KechengListFragment();
        Bundle bundle1 = new Bundle();
        // The tag goes into the arguments Bundle, which the fragment manager keeps when it
        // recreates the fragment; KechengListFragment reads it in initView to choose its data.
        bundle1.putInt("tag", 1);
        f1.setArguments(bundle1);
        fragments.add(f1);

        KechengListFragment f2 = new KechengListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("tag", 2);
        f2.setArguments(bundle2);
        fragments.add(f2);


        KechengListFragment f3 = new KechengListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("tag", 3);
        f3.setArguments(bundle3);
        fragments.add(f3);

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        mContentViewPager.setAdapter(adapter);
        // Passing false jumps to page 0 without a scroll animation.
        mContentViewPager.setCurrentItem(0, false);
        mContentViewPager.setSwipeable(true);

        QMUITabBuilder mTabBuilder = mTabSegment.tabBuilder();
        mTabBuilder.setText("真题训练");
        // The first colour is for an unselected tab and the second for the selected one; the same
        // pair is set again for each tab.
        mTabBuilder.setColor(Color.parseColor("#AAAAAA"), Color.parseColor("#4CB050"));
        mTabSegment.addTab(mTabBuilder.build(getContext()));

        mTabBuilder.setText("常见扣分点");
        mTabBuilder.setColor(Color.parseColor("#AAAAAA"), Color.parseColor("#4CB050"));
        mTabSegment.addTab(mTabBuilder.build(getContext()));

        mTabBuilder.setText("常用词组");
        mTabBuilder.setColor(Color.parseColor("#AAAAAA"), Color.parseColor("#4CB050"));
        mTabSegment.addTab(mTabBuilder.build(getContext()));

        mTabSegment.setIndicator(new com.qmuiteam.qmui.widget.tab.QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 2),
                false, true));
        mTabSegment.setMode(1);
        mTabSegment.setItemSpaceInScrollMode(space);

        // false keeps the three tabs added above instead of building tabs from adapter page
        // titles, which TabPagerAdapter does not supply.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setPadding(space, 0, space, 0);

        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Moves the pager when a tab is tapped. The other callbacks are empty, so
                // unselecting, reselecting or double-tapping a tab does nothing here.
                mContentViewPager.setCurrentItem(index);
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });

    }

    /**
     * Serves the prebuilt fragments by index, and getCount is the list size, which is three here.
     * FragmentPagerAdapter calls getItem only for positions whose fragment the child manager does
     * not already hold.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
