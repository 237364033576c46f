/*
 * Settings page that opens the privacy, policy and feedback screens and toggles personal
 * recommendations through AdManager2. It keeps the toggle icon in step with the stored flag.
 * onViewBound sets the icon from the flag once, and each later tap flips the flag, swaps the icon
 * and shows a toast.
 */
package com.belmenex.listening.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belmenex.listening.R;
import com.belmenex.listening.activty.FeedbackActivity;
import com.belmenex.listening.activty.PrivacyActivity;
import com.belmenex.listening.common.AdManager2;
import com.belmenex.listening.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void onViewBound() {
        topBar.setTitle("我的");
        qib_user_notice.setImageResource(AdManager2.isPersonalRecommendOn() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        // The toggle is visible only when the channel string resource equals the literal compared
        // here. Otherwise it is GONE and takes no space.
        qib_user_notice.setVisibility("vivo".equals(getString(R.string.channel)) ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.policy, R.id.feedback,R.id.layoutPrivacy,R.id.childPolicy,R.id.qib_user_notice})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.layoutPrivacy:
                // The three policy entries differ only in the integer passed to
                // PrivacyActivity.start.
                PrivacyActivity.start(getContext(),0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(),1);
                break;
            case R.id.childPolicy:
                PrivacyActivity.start(getContext(),3);
                break;
            case R.id.feedback:
                Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.qib_user_notice:
                // The flag is read fresh on each tap rather than cached, so the branch follows the
                // stored value even if it was changed elsewhere.
                if(AdManager2.isPersonalRecommendOn()){
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdManager2.setPersonalRecommendOn(false);
                    Toast.makeText(getActivity(),"个性化推荐已关闭",Toast.LENGTH_SHORT).show();
                }else{
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager2.setPersonalRecommendOn(true);
                    Toast.makeText(getActivity(),"个性化推荐已开启",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
