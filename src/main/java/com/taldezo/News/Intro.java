/*
 * Shows an intro screen with a checkbox, an OK image and a web view that loads a remote notice
 * page when a network is available, or a bundled offline page otherwise. The checkbox state is
 * mirrored into agreeChecked. When the user presses OK or the back key while agreeChecked is set,
 * the current day of the year is stored under "appTime" in the app's private preferences before
 * the screen closes. Tapped links other than file URLs are handed to an external viewer, and load
 * errors fall back to the offline page. On destroy the web view is stopped, detached and
 * destroyed.
 */
package com.taldezo.News;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Intro extends Activity {

    CheckBox agreeCheckBox;
    ImageView okButton;
    /**
     * Starts true, so closing without ever touching the checkbox still records appTime; the
     * listener overwrites it on each check change.
     */
    Boolean agreeChecked = true;
    WebView webview = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.intro);

        agreeCheckBox = (CheckBox)findViewById(R.id.intro_cb1);
        agreeCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (checked) {
                    agreeChecked = true;
                } else {
                    agreeChecked = false;
                }
            }
        });

		okButton = (ImageView)findViewById(R.id.intro_ok);
		okButton.setOnClickListener(okClickListener);

        webvew_add();
	}

    private void webvew_add(){
        webview = (WebView) findViewById(R.id.webview_intro);
        webview.setBackgroundColor(Color.parseColor("#dedede"));

        webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // With caching disabled, the notice page is fetched from the network on each load.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setJavaScriptEnabled(true);                           // JS 사용 설정

        webview.getSettings().setSupportMultipleWindows(false);                     // 새창 띄우기 금지
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);      // 새창 띄우기 금지
        webview.getSettings().setLoadWithOverviewMode(true);                        // WebView 화면을 Wide로 설정
        webview.getSettings().setUseWideViewPort(true);
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);

        // Internet
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Bundled asset pages stay in the web view. Any other URL, such as an http link,
                // is opened by whichever app handles ACTION_VIEW, and returning true stops the web
                // view from navigating itself.
                if(url.startsWith("file://")){
                    return false;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                // On any load error, the bundled offline page replaces the failed page.
                webview.loadUrl("file:///android_asset/offline.html");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        // The offline page is shown first, so the view has content while the network check runs
        // and the remote page loads.
        webview.loadUrl("file:///android_asset/offline.html");

        // Any result other than 3 (wifi 1 or mobile 2) loads the remote notice page; 3 keeps the
        // offline page.
        int networkType = getNetworkType(this.getBaseContext());
        if (networkType != 3){
            webview.loadUrl("http://app.newsportal.example/allnews/noti.html");
        } else {
            webview.loadUrl("file:///android_asset/offline.html");
        }
    }

    // 1: wifi, 2: mobile, 3: no connection
    private int getNetworkType(Context ctx){
        // Wifi is checked before mobile, so a device with both connected returns 1, and a
        // connecting state counts as connected. If the service or either NetworkInfo is null, the
        // resulting NullPointerException is caught and 3 is returned.
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            State wifiState = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            if(wifiState == State.CONNECTED || wifiState == State.CONNECTING){
                return 1;
            } else {
                State mobileState = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
                if(mobileState == State.CONNECTED || mobileState == State.CONNECTING){
                    return 2;
                }
            }
            return 3;
        } catch(NullPointerException e){
            return 3;
        }
    }

    /**
     * With agreeChecked set, closing stores today's day of year under "appTime", for example 32 on
     * February 1. With it cleared, nothing is written and the screen just closes.
     */
    OnClickListener okClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            SharedPreferences pref = getSharedPreferences("com.taldezo.News", Activity.MODE_PRIVATE);

            if(agreeChecked) {
                SharedPreferences.Editor tmp = pref.edit();
                // The "D" pattern formats the day of the year (1 to 366), which is parsed back to
                // an int.
                tmp.putInt("appTime", Integer.parseInt(new SimpleDateFormat("D").format(new Date())));
                tmp.commit();
            }

            finish();
        }
    };

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key takes the same path as the OK button, storing appTime if agreed, and
		// consumes the event; other keys get default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			SharedPreferences pref = getSharedPreferences("com.taldezo.News", Activity.MODE_PRIVATE);
			
			if(agreeChecked){
				SharedPreferences.Editor tmp = pref.edit();
				tmp.putInt("appTime", Integer.parseInt(new SimpleDateFormat("D").format(new Date())));
				tmp.commit();
			}
			
			finish();

			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}

    @Override
    protected void onDestroy() {
        // Any exception during this teardown is printed and swallowed, so super.onDestroy still
        // runs.
        try {
            if (webview != null) {
                webview.stopLoading();
                webview.loadUrl("about:blank");
                webview.reload();

                webview.setWebChromeClient(null);
                webview.setWebViewClient(null);
                ViewGroup vg = (ViewGroup) (webview.getParent());
                if(vg != null) vg.removeView(webview);
                webview.removeAllViews();

                webview.clearFocus();

                webview.clearView();
                webview.clearHistory();

                webview.clearCache(true);
                webview.destroyDrawingCache();
                webview.freeMemory();
                webview.destroy();
                // Nulling the field makes a repeated onDestroy skip the whole block.
                webview = null;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

	@Override
	public void finish(){
		super.finish();
		// Zero animation resources suppress the exit transition, so each finish call, including
		// the OK and back paths, closes without animation.
		overridePendingTransition(0, 0);
	}
}
