/*
 * Runs the launch screen. It fetches a remote config and stores its results in shared statics:
 * whether ads are closed (AppConfig.adClosed), the vacation value and the ad interval. After a
 * short delay it either shows a full-screen splash ad or goes straight to MainActivity. initView
 * picks one of two config requests, and each handled response, or the last failed retry, calls
 * scheduleSplash. scheduleSplash posts initAdAndSplash, which initializes analytics and the ad SDK
 * when ads are on, then loadSplashAd2 shows the ad. Ad close, load or render failure, SDK init
 * failure and closed ads each end in goToMain.
 */
package com.belmenex.listening.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.belmenex.listening.MainActivity;
import com.belmenex.listening.R;
import com.belmenex.listening.base.BaseActivity;
import com.belmenex.listening.common.AdBaseActivity;
import com.belmenex.listening.common.AdManager2;
import com.belmenex.listening.common.AppConfig;
import com.belmenex.listening.common.ScreenUtils;
import com.belmenex.listening.entity.AdConfigModel;
import com.rxjava.rxlife.RxLife;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import rxhttp.wrapper.param.RxHttp;

import java.util.Map;

public class LauncherActivity extends BaseActivity {


    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Shared by both config requests. Starting at 1, the errors seen at counts 1 and 2 each retry,
     * and the error at count 3 gives up, so a request is tried at most three times in a row.
     */
    private int retryCount=1;
    /**
     * MainActivity is started first, then the container's ad views are dropped and this activity
     * finishes; the null check covers an unset container.
     */
    private void goToMain() {
        startActivity(new Intent(this,MainActivity.class));
        if (mSplashContainer!=null)
        mSplashContainer.removeAllViews();
        finish();
    }

    /**
     *
     * 应该先加载广告的控制数据，决定是否加载广告
     */

    private void loadAdConfig() {
        // Queries the key from AppConfig.getConfigKey(). Every delivered response is applied to
        // the AppConfig statics and then passed on to scheduleSplash.
        RxHttp request= RxHttp.get("api/queryConfigByKey");
        request.add("key",AppConfig.getConfigKey());
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(AdConfigModel adConfigModel) {
                // A non-200 code or a missing obj map falls back to closeAd alone: adClosed is
                // true only when getCloseAd() returns 1. In that case vacation and adInterval keep
                // their previous values.
                if (adConfigModel.getCode()==200) {
                    Map<String,String> map=adConfigModel.getObj();
                    if (map!=null) {
                        String status=map.get("status");
                        // A status of "0", together with the current channel's entry equal to
                        // "1.1" (ignoring case), forces ads off outright.
                        if ("0".equals(status) && "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)))) {
                            AppConfig.adClosed =true;
                        } else {
                            String currChannel=getString(R.string.channel);
                            // The ternary's condition is the whole || expression. When closeAd is
                            // -1, or the channel is neither "huawei" nor "vivo", the channel's map
                            // entry decides and ads are closed only if it is "1.1". Otherwise
                            // closeAd==1 decides. Example: channel "vivo" with closeAd 0 gives
                            // false, while channel "xiaomi" with a "1.1" entry gives true.
                            AppConfig.adClosed=adConfigModel.getCloseAd()==-1 || !"huawei".equals(currChannel) && !"vivo".equals(currChannel) ?
                                    "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)))
                                    : adConfigModel.getCloseAd()==1;
                        }
                        // Order matters: the server's vacation value is taken first, status "0"
                        // then zeroes it, and a meizu entry of "1" or "2" overrides both.
                        AppConfig.vacation =adConfigModel.getVacation();
                        if ("0".equals(status))
                        AppConfig.vacation=0;
                        String meizu=map.get("meizu");

                        if ("1".equals(meizu)) {
                            AppConfig.vacation=1;
                        }else{
                                if ("2".equals(meizu)) {
                                    AppConfig.vacation=2;
                        }}
                        String baidu=map.get("baidu");
                        if (!TextUtils.isEmpty(baidu)) {
                            try {
                                // The baidu entry is read as minutes and stored as milliseconds,
                                // e.g. "5" becomes 5*60*1000 = 300000. A non-numeric value leaves
                                // adInterval unchanged.
                                AdBaseActivity.adInterval=(Integer.parseInt(baidu)*60*1000);
                            } catch(NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    else
                    {
                        AppConfig.adClosed= adConfigModel.getCloseAd() == 1;
                    }

                } else
                    AppConfig.adClosed=adConfigModel.getCloseAd() ==1;

                scheduleSplash();

            }

            @Override
            public void onError(Throwable throwable) {
                // After the retries run out, the failure is dropped and the splash flow continues
                // with whatever adClosed already holds.
                if (retryCount>2)
                    scheduleSplash();
                else {
                    retryCount++;
                    loadAdConfig();
                }

            }
        });
    }
    /**
     * Initializes the analytics SDK with the app key and the channel string, and switches page
     * tracking to automatic. It is reached only on the ads-enabled path of initAdAndSplash.
     */
    private void initAnalytics()
    {
        //友盟统计平台
        UMConfigure.init(this,AppConfig.umengAppKey,getString(R.string.channel),UMConfigure.DEVICE_TYPE_PHONE,"");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * With ads closed this goes straight to MainActivity and analytics is not initialized.
     * Otherwise it reuses an ad SDK that is already initialized, or initializes one through
     * AdManager2. An init failure marks ads closed before leaving.
     */
    private void initAdAndSplash()
    {

        if (!AppConfig.adClosed) {
            //初始化友盟统计
            initAnalytics();
            Log.i("广告TAG","开始初始化");
            TTAdSdk.InitCallback initCallback =new TTAdSdk.InitCallback(){
                @Override
                public void success() {
                    Log.i("广告TAG","初始化成功");
                    loadSplashAd2();
                }
                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG","初始化失败");
                    AppConfig.adClosed=true;
                    goToMain();
                }
            };
            // If the SDK already reports success, the splash loads at once; otherwise loading
            // waits for the init callback's success.
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG","初始化成功1");
                loadSplashAd2();
            } else {
              AdManager2.init(initCallback);
            }
        } else
            goToMain();
    }

    /**
     * Sizes the ad request to the full screen: the express view size is given in dp and the image
     * size in pixels, both from ScreenUtils.
     */
    private void loadSplashAd2() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        float expressViewWidth = ScreenUtils.getScreenWidthDp(this);
        float expressViewHeight = ScreenUtils.pxToDp(this,screenHeight);
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .build();
        // A successful load does not navigate: the ad stays up until its close callback fires,
        // while a load or render failure leaves at once. onSplashLoadSuccess is empty because the
        // ad is shown only after rendering succeeds.
        AdManager2.get().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener(){
            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashSplashAd) {
                //展示开屏广告
                if (splashSplashAd == null) {
                    // A null ad returns without navigating, so the launch screen stays as it is.
                    return;
                }
                // The container is made visible before the ad view is attached to it.
                mSplashContainer.setVisibility(View.VISIBLE);
                splashSplashAd.showSplashView(mSplashContainer);
                splashSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener(){

                    @Override
                    public void onSplashAdShow(CSJSplashAd splashSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }
                    @Override
                    public void onSplashAdClick(CSJSplashAd splashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd splashSplashAd, int closeType) {
                        // Closing the ad, whatever the closeType, is the normal route to
                        // MainActivity.
                        goToMain();
                    }

                });
            }
            @Override
            public void onSplashLoadSuccess() {
            }
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                goToMain();
            }
            @Override
            public void onSplashRenderFail(CSJSplashAd splashSplashAd, CSJAdError error) {
                goToMain();
            }
        },3500);
    }
    /**
     * Used when there is no usable config key. It queries a fixed key and also stores the app name
     * and per-store channel values in AppConfig. adClosed comes from the same channel rule but
     * without the status "0" shortcut. Vacation and the ad interval are handled as in
     * loadAdConfig.
     */
    private void loadAppConfig()
    {
        RxHttp request=RxHttp.get("api/queryConfigByKey");
        request.add("key","com.belmenex.listening");
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode()==200) {
                            Map<String,String> map=adConfigModel.getObj();
                            if (map!=null) {
                                AppConfig.setAppName(map.get("appName"));
                                AppConfig.setHuawei(map.get("huawei"));
                                AppConfig.setVivo(map.get("vivo"));
                                AppConfig.setXiaomi(map.get("xiaomi"));
                                AppConfig.setOppo(map.get("oppo"));
                                AppConfig.setThree(map.get("three"));
                                String currChannel=getString(R.string.channel);
                                AppConfig.adClosed=adConfigModel.getCloseAd()==-1 || !"huawei".equals(currChannel) && !"vivo".equals(currChannel) ?
                                        "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)))
                                        : adConfigModel.getCloseAd()==1;

                                AppConfig.vacation =adConfigModel.getVacation();
                                String status=map.get("status");
                                if ("0".equals(status))
                                    AppConfig.vacation=0;
                                String meizu=map.get("meizu");
                                if ("1".equals(meizu)) {
                                    AppConfig.vacation=1;
                                }else{
                                    if ("2".equals(meizu)) {
                                        AppConfig.vacation=2;
                                    }}
                                String baidu=map.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdBaseActivity.adInterval=(Integer.parseInt(baidu)*60*1000);
                                    } catch(NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            else
                            {
                                AppConfig.adClosed= adConfigModel.getCloseAd() == 1;
                            }

                        } else
                            AppConfig.adClosed=adConfigModel.getCloseAd() ==1;

                        // Reached for every delivered response, including non-200 ones.
                        scheduleSplash();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Shares retryCount with loadAdConfig, so the same three-attempt limit
                        // applies.
                        if (retryCount>2)
                            scheduleSplash();
                        else {
                            retryCount++;
                            loadAppConfig();
                        }
                    }
                });
    }

    /**
     * 延迟500毫秒后开始加载广告页面
     */
    private void scheduleSplash()
    {
        // With an empty splash code id no ad can be requested, so ads are marked closed and the
        // delayed call goes straight to MainActivity.
        if (TextUtils.isEmpty(AppConfig.getSplashCodeId())) {
            AppConfig.adClosed=true;
        }
        // The no-argument Handler uses the calling thread's looper, so this must run on a thread
        // that has one. initAdAndSplash runs 500 ms later.
        new Handler().postDelayed(()-> initAdAndSplash(), 500);
    }
    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the launch screen without a transition.
        overridePendingTransition(0, 0);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature works only before content is set, so the no-title and full-screen
        // setup comes ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }


    @Override
    protected void initView() {
        // When the intent only brought an existing task to the front, this instance finishes at
        // once and no config or ad is loaded.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)!=0)
        {
            finish();
            return;
        }
        // Resets the shared ad timing statics and marks a cold start before any config request.
        AdBaseActivity.lastShowTime=0;
        AdBaseActivity.lastPauseTime=0;
        AdBaseActivity.coldStart=true;
        // A config key of "1" or an empty splash code id selects loadAppConfig; any other key goes
        // through loadAdConfig.
        if ("1".equals(AppConfig.getConfigKey()) || TextUtils.isEmpty(AppConfig.getSplashCodeId()))
        {
            loadAppConfig();
        }
        else {
            loadAdConfig();
        }

    }
}
