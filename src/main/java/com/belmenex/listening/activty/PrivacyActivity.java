/*
 * Shows one of three policy documents in a WebView, chosen by the integer "type" extra that start
 * puts in the intent. Type 0 fetches the privacy policy over HTTP and falls back to a bundled
 * asset page when the reply has no usable content or the request fails. Type 3 loads the
 * children's policy asset, and any other value loads the user agreement asset. After any page
 * finishes loading, the WebViewClient calls page JavaScript functions to insert the company and
 * app names. The page can call AndroidBridge to open the children's policy as a new instance of
 * this same screen.
 */
package com.belmenex.listening.activty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.belmenex.listening.R;
import com.belmenex.listening.base.BaseActivity;
import com.belmenex.listening.entity.PolicyModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {

    /**
     * Filled by PrivacyActivity_ViewBinding from the topbar and webView ids.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    private void onBackClick(View v){
        finish();
    }

    /**
     * 0 selects the server-loaded privacy policy, 3 the children's policy, and any other value the
     * user agreement.
     */
    public static void start(Context ctx,int type){
        Intent i = new Intent(ctx, PrivacyActivity.class);
        i.putExtra("type",type);
        ctx.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, so a launch without a type shows the privacy policy.
        int type = getIntent().getIntExtra("type",0);
        // JavaScript must be enabled for the evaluateJavascript calls below and for the page to
        // reach AndroidBridge, which page scripts see under the global name android.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new AndroidBridge(this),"android");
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // This runs after every finished page, whichever of the three sources loaded it; the empty
        // callbacks throw away whatever the scripts return.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The string resource is placed inside a single-quoted JavaScript literal, so a
                // company name X becomes the call setCompany('X').
                webView.evaluateJavascript("setCompany('"+getString(R.string.companyname)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });

                webView.evaluateJavascript("textModify('"+getString(R.string.app_name)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });

                // The extra notice is injected only when the channel string resource equals the
                // literal compared here.
                if("vivo".equals(getString(R.string.channel))){
                    webView.evaluateJavascript("setNotice('为向您提供更便携、更准确的信息展示、搜索及推送服务，我们会根据您的设备信息和您的浏览使用信息，提取您的偏好特征，并基于特征标签产出间接人群画像，用于展示、推送信息和可能的商业广告。穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }
        });
        if (type == 0){
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        }else if (type == 3){
            topBar.setTitle("儿童用户隐私政策");
            webView.loadUrl("file:///android_asset/child_privacy_policy.html");
        }else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        // The back arrow in the top bar only finishes this screen.
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    @SuppressLint("JavascriptInterface")
    private void loadPrivacyPolicy() {
        showLoadingDialog("加载中...");
        RxHttp request = RxHttp.get("api/getPolicy");
        request.add("umengid", "com.belmenex.listening");
        request.asClass(PolicyModel.class)
                .to(RxLife.toMain(this)).subscribe(new DisposableObserver<PolicyModel>() {

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }

            @Override
            public void onNext(PolicyModel response) {
                // The dialog is dismissed in onNext, onComplete and onError, so it closes however
                // the request ends.
                dismissLoadingDialog();
                // Server text is used only when code is 200, obj is present and privContent is
                // non-empty. Html.fromHtml followed by toString decodes the HTML once and keeps
                // only its text, so entity-escaped markup such as &lt;p&gt; turns into real tags
                // before loadDataWithBaseURL renders it.
                if(response.code == 200 && response.obj != null && !TextUtils.isEmpty(response.obj.privContent)){
                    String htmlData = Html.fromHtml(response.obj.privContent).toString();
                    webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                }else{
                    // Fall back to the bundled policy when the server has none
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                // Any network or parse failure shows the bundled copy instead.
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }
        });
    }

    class AndroidBridge {
        Context context;
        public AndroidBridge(Context ctx){
            this.context = ctx;
        }
        @JavascriptInterface
        public void showChildPolicy(){
            // This starts a new screen with type 3 instead of navigating the current WebView.
            // Because context is the activity itself, no new-task flag is needed.
            PrivacyActivity.start(context,3);
        }

    }
}
