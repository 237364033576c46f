/*
 * Hosts the main screen: four bottom tabs over a non-swipeable pager of four fragments, plus a
 * banner area. getLayoutId names the layout, and initView builds the tabs, then builds the pager
 * and links the two, then shows banners. Tabs and pages are matched purely by index, so the order
 * of the addTab calls and the fragments.add calls must stay in step.
 */
package com.belmenex.listening;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.belmenex.listening.ad.AdManager;
import com.belmenex.listening.common.AppConfig;
import com.belmenex.listening.common.AdBaseActivity;
import com.belmenex.listening.base.BaseFragment;
import com.belmenex.listening.fragment.Main2Fragment;
import com.belmenex.listening.fragment.Main3Fragment;
import com.belmenex.listening.fragment.Man1Fragment;
import com.belmenex.listening.fragment.SettingFragment;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AdBaseActivity {
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Page list in tab order. The same list object is handed to MainPagerAdapter, which reads it
     * for both the count and the items.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Replaces the window transition with a fade for entering this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initViewPager();
        initBanner();
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        Man1Fragment fragment1 = new Man1Fragment();
        Main2Fragment fragment2 = new Main2Fragment();
        Main3Fragment fragment3 = new Main3Fragment();
        SettingFragment settingFragment = new SettingFragment();
        // Index 0 is Main2Fragment and index 1 is Man1Fragment, so the first tab shows
        // Main2Fragment. Reordering these adds changes which page each tab opens.
        fragments.add(fragment2);
        fragments.add(fragment1);
        fragments.add(fragment3);
        fragments.add(settingFragment);
        MainPagerAdapter mAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mAdapter);
        // Pages change only through tab taps, not through horizontal swipes.
        viewPager.setSwipeable(false);
        // The false argument keeps the tabs built in initTabs instead of generating tabs from
        // adapter titles, which this adapter does not override.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // One builder is reused for all four tabs. The typeface, icon scale and 13sp text size set
        // here carry over to every tab, while the drawables and text are reset before each build.
        com.qmuiteam.qmui.widget.tab.QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1f);
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        tabBuilder.setDynamicChangeIconColor(false);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setText("首页");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tab1 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.setText("刷题练习");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tab2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.setText("课程讲解");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tab3 = tabBuilder.build(this);


        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        tabBuilder.setText("我的");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tab4 = tabBuilder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Refreshes the segment after the four additions so the new tabs are laid out.
        tabSegment.notifyDataChanged();
    }


    /**
     * Serves the pre-built fragment instances by position. getItem never creates new ones, so each
     * page is the object created in initViewPager.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public MainPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private void initBanner() {
        // When ads are hidden, neither the AdManager nor the banner containers are touched.
        if (AppConfig.hideAds) return;
        // Ad type 2 also attaches the shared AdManager to this activity and calls showAd(false)
        // before the banner is requested.
        if (AppConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.attach(this);
            adManager.showAd(false);
        }
        // bannerView2 is looked up directly rather than bound, and is passed along with the bound
        // bannerView to the inherited showBanner.
        ViewGroup bottomGroup = findViewById(R.id.bannerView2);
        showBanner(bannerView, bottomGroup);
    }


}
