/*
 * Opens a notice page in a WebView and offers a next button that opens AuditNewFeedActivity and
 * closes this screen. The page URL comes from the config key "audit_user_feed_notice".
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

public class AuditFeedNoticeActivity extends BaseActivity {

	private WebView mWebview;
	private View button;
	private String url;

	@Override
	protected void initView() {
		url = ConfigManager.getInstance().getApiConfig("audit_user_feed_notice");
		setContentView(R.layout.audit_feed_notice_activity);
		mWebview = (WebView) findViewById(R.id.notice);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.audit_new_user_feed));
		WebSettings webSettings = mWebview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setSupportZoom(false);
		// A wide viewport with overview mode fits the page to the screen width, and no cache makes
		// each visit fetch the page again.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebview.setWebChromeClient(new WebChromeClient());
		mWebview.loadUrl(url);
		mWebview.setWebViewClient(new WebViewClient() {
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// Stops loading and blanks the view, so a failed load does not leave a partial
				// page behind.
				view.stopLoading();
				view.clearView();
			}

			// Returning true after loading the URL itself keeps link navigation inside this
			// WebView.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onLoadResource(WebView view, String url) {
				super.onLoadResource(view, url);
			}
		});
		button = findViewById(R.id.goto_next);
		button.setOnTouchListener(new HalfAlphaClickDetect(){
            @Override
            protected void onClick(View v, MotionEvent event) {
                startActivity(new Intent(AuditFeedNoticeActivity.this, AuditNewFeedActivity.class));
                // Finishing here leaves the next screen in place of this one in the back stack.
                finish();
            }

        });
	}
	@Override
	public void refreshActivity() {

	}
}
