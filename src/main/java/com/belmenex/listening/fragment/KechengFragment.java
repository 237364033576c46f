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
import com.qmuiteam.qmui.widget.tab.c;

import f.d.a.o.e_2;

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
        topBar.q("课程");
        // space is used both for the gap between tabs and for the segment's left and right
        // padding.
        int space = e_2.a(getContext(), 16);
        // The three tab pages. Their order must match the order of the tab labels added below.
        List fragments = new ArrayList<>();

        KechengListFragment f1 = new KechengListFragment();
        Bundle bundle1 = new Bundle();
        // "tag" chooses what KechengListFragment loads: 1 and 2 give fixed lists, 3 gives chapters
        // from LessonDao.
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

        // The child fragment manager is used because the pages sit inside this fragment.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        mContentViewPager.setAdapter(adapter);
        mContentViewPager.P(0, false);
        mContentViewPager.setSwipeable(true);

        // One builder is reused for all tabs. Label and colors are set again before each tab is
        // built, and every tab gets the same grey and green pair.
        c mTabBuilder = mTabSegment.G();
        mTabBuilder.i("真题训练");
        mTabBuilder.b(Color.parseColor("#AAAAAA"), Color.parseColor("#4CB050"));
        mTabSegment.p(mTabBuilder.a(getContext()));

        mTabBuilder.i("常见扣分点");
        mTabBuilder.b(Color.parseColor("#AAAAAA"), Color.parseColor("#4CB050"));
        mTabSegment.p(mTabBuilder.a(getContext()));

        mTabBuilder.i("常用词组");
        mTabBuilder.b(Color.parseColor("#AAAAAA"), Color.parseColor("#4CB050"));
        mTabSegment.p(mTabBuilder.a(getContext()));

        mTabSegment.setIndicator(new com.qmuiteam.qmui.widget.tab.e_2(e_2.a(getContext(), 2),
                false, true));
        mTabSegment.setMode(1);
        mTabSegment.setItemSpaceInScrollMode(space);

        mTabSegment.M(mContentViewPager, false);
        mTabSegment.setPadding(space, 0, space, 0);

        // The first callback moves the pager to the given index. The other three callbacks do
        // nothing.
        mTabSegment.o(new QMUITabSegment.b() {
            @Override
            public void a(int index) {
                mContentViewPager.setCurrentItem(index);
            }

            @Override
            public void b(int index) {

            }

            @Override
            public void c(int index) {

            }

            @Override
            public void d(int index) {

            }
        });

    }

    /**
     * Page i is fragments.get(i), and the page count follows the list size.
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
