package com.dorronex.sweetlover.activity2;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.brinetec.onekeyshare.ShareHelper;
import com.brinetec.onekeyshare.ShareInfo;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

/**
 * Shows the page named by the "url" extra inside the app. With "share" 1 and a "share_info" the
 * title bar offers sharing that info.
 */
public class InnerWebViewActivity extends BaseActivity {

	public static final String KEY_URL = "url";
	public static final String KEY_SHARE = "share";
	public static final String KEY_SHARE_INFO = "share_info";

	private WebView webView;
	private ProgressBar progress;
	private ShareInfo shareInfo;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_inner_webview);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);

		String url = getIntent().getStringExtra(KEY_URL);
		// Without an address there is nothing to show.
		if (CommonUtils.isEmpty(url)) {
			finish();
			return;
		}

		progress = (ProgressBar) findViewById(R.id.pb_web_loading);
		webView = (WebView) findViewById(R.id.inner_webview);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		// Links open in this view rather than in an outside browser.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progress.setProgress(newProgress);
				progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				if (!CommonUtils.isEmpty(title)) {
					vt_title.setTitleMidTextTxt(title);
				}
			}
		});

		Bundle extras = getIntent().getExtras();
		Object info = extras == null ? null : extras.get(KEY_SHARE_INFO);
		if (getIntent().getIntExtra(KEY_SHARE, 0) == 1 && info instanceof ShareInfo) {
			shareInfo = (ShareInfo) info;
		}

		webView.loadUrl(url);
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		if (shareInfo != null) {
			vt_title.setTitleRightVisible(View.VISIBLE);
			vt_title.setTitleRightTextTxt("Share");
			vt_title.setTitleRightOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// No platform is named, so the share sheet lets the user pick one.
					ShareHelper.shareApp(InnerWebViewActivity.this, null, shareInfo, null);
				}
			});
		} else {
			vt_title.setTitleRightVisible(View.GONE);
		}
	}

	@Override
	public void onBackPressed() {
		// Back steps through the page history first.
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		if (webView != null) {
			webView.stopLoading();
			webView.destroy();
			webView = null;
		}
		super.onDestroy();
	}

	@Override
	public void refreshActivity() {
	}
}
