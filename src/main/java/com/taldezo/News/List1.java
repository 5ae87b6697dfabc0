/*
 * Hosts one WebView that shows web pages, with either a bottom button bar or an options menu for
 * back, forward, reload, close, bookmarking, saving a resume point, sharing and opening the page
 * in an external browser. onCreate reads the default shared preferences to set up the window and
 * the WebView, wires the clients and listeners, then loads the static URL1. The chrome client's
 * progress callback keeps pb_progress and ing current, and the bookmark, resume and share actions
 * check those two fields before they use the page URL. view_mod and view_mod2 pass state between
 * onPause, onResume, onStop and onPageFinished to decide when the WebView is paused, resumed or
 * torn down. The static webview and URL1 outlive a single instance, and onPause writes the current
 * address into URL1 for the next start.
 */
package com.taldezo.News;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebChromeClient.CustomViewCallback;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebSettings.RenderPriority;
import android.webkit.WebStorage.QuotaUpdater;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.taldezo.News.data.DataDao;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;

/**
 * The WebView and URL1 are static fields, so they can be reached outside an instance; onStop
 * (after a deliberate close) and onDestroy are where the WebView is released and the static
 * reference cleared.
 */
public class List1 extends Activity {
	/**
	 * Text clipboard used by the share dialogs' copy button to put the page URL in as plain text.
	 */
	private ClipboardManager clipBoard = null;
    /**
     * Assigned at the start of onCreate; every dp_op and sys_op switch is read through it,
     * including later reads in onKeyDown and onProgressChanged.
     */
    static SharedPreferences defaultSharedPref;
    static final String API_KEY1 = "YOUR_API_KEY_1";
	 
    static final String API_KEY2 = "YOUR_API_KEY_2";
	
    static final String API_KEY3 = "YOUR_API_KEY_3";
	
    static final String API_KEY4 = "YOUR_API_KEY_4";
    
    /**
     * Set in onCreate and set back to null by onStop on a deliberate close or by onDestroy, which
     * is why several handlers test it for null before use.
     */
    public static WebView webview;
	/**
	 * Address loaded by onCreate. onPause and both resume-point actions overwrite it with the
	 * current page, so a later instance in the same process starts where the last one left off.
	 * While it is still the bundled blank page, uHome matches that page too and onResume finishes
	 * the activity.
	 */
	public static String URL1 = "file:///android_asset/blank.html";
	public static String URL2 = "";
	/**
	 * Set to 1 in onCreate and raised to 2 when the first page finishes; later page loads leave it
	 * at 2.
	 */
	static int wvclick = 0;
	/**
	 * Snapshot of URL1 taken in onCreate; the start-page entries load it and onResume compares it
	 * with the blank asset page.
	 */
	private String uHome = "";
	/**
	 * The views ending in _p are swapped in for the back and forward buttons when there is no
	 * history in that direction.
	 */
	ImageView lb_menu_trans, lb_menu_back_p, lb_menu_go_p;
	ImageView lb_menu_back, lb_menu_go, lb_menu_more, lb_menu_refresh, lb_menu_close;
	/**
	 * Bottom bar and its first line; both stay visible only when sys_op1 is true.
	 */
	private View m_Controller;
	private View m_ControllerLine1 = null;
    ProgressBar pb = null;
	AlertDialog.Builder dlg1;
	ProgressDialog loagindDialog;	
	private myWebChromeClient mWebChromeClient;
	/**
	 * Last progress value reported by the chrome client, 0 before any report. Bookmark, share and
	 * browser actions need it above 85: a page stopped at 85 hides the progress bar and clears
	 * ing, yet 85 <= 85 still refuses those actions.
	 */
	int pb_progress = 0;
	/**
	 * True while the last reported progress was below 85; bookmark, resume and share refuse to act
	 * while it is set.
	 */
	boolean ing = false;
	/**
	 * True marks a deliberate close (close button, menu close, or back with no history). onPause
	 * then skips pausing the WebView and onStop tears it down.
	 */
	boolean view_mod = false;
	/**
	 * Set by onPause after it pauses the WebView; onResume uses it to know a resume call is due.
	 */
	boolean view_mod2 = false;
	/**
	 * Set to true after a bookmark is inserted.
	 */
	boolean fav_mod = false;
	boolean sha_mod = false;
	int SDKv = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultSharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		// Fullscreen and landscape come from preferences and are applied before setContentView
		// builds the layout.
		if (defaultSharedPref.getBoolean("dp_op1", false))
		{
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (defaultSharedPref.getBoolean("dp_op2", false))
		{
			setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);		
		}
		clipBoard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE); //클립보드 사용을 위한 객체 초기화		
		// The layout must be set before the findViewById calls below, otherwise they return null.
		setContentView(R.layout.list);
        pb = (ProgressBar)findViewById(R.id.ProgressBar);
        
        m_Controller = findViewById(R.id.bottom_panel);
        m_ControllerLine1 = findViewById(R.id.bottom_panel_line1);
        
    	webview = (WebView) findViewById(R.id.webview);
    	lb_menu_trans = (ImageView) findViewById(R.id.lb_menu_trans);
    	lb_menu_back = (ImageView) findViewById(R.id.lb_menu_left);
    	lb_menu_back_p = (ImageView) findViewById(R.id.lb_menu_left_p);
    	lb_menu_go = (ImageView) findViewById(R.id.lb_menu_right);
    	lb_menu_go_p = (ImageView) findViewById(R.id.lb_menu_right_p);
    	lb_menu_more = (ImageView) findViewById(R.id.lb_menu_more);
    	lb_menu_refresh = (ImageView) findViewById(R.id.lb_menu_refresh);		    	
    	lb_menu_close = (ImageView) findViewById(R.id.lb_menu_close);
    	    		
		SDKv = android.os.Build.VERSION.SDK_INT;
		// Every load goes to the network; the HTTP cache is not used.
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webview.getSettings().setRenderPriority(RenderPriority.HIGH);
    	webview.getSettings().setJavaScriptEnabled(true);
    	webview.getSettings().setDomStorageEnabled(true);
    	// Compatibility mode lets an HTTPS page load some HTTP subresources instead of blocking
    	// all of them.
    	webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Dark-mode setup is wrapped in a catch-all so a missing feature on a given WebView build
        // leaves the rest of onCreate running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 자동 다크 모드를 끄고, 가능하면 페이지의 기본 테마를 사용합니다.
            try {
                if (WebViewFeature.isFeatureSupported(
                        WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(webview.getSettings(),
                            WebSettingsCompat.FORCE_DARK_OFF);
                }
                if (WebViewFeature.isFeatureSupported(
                        WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(webview.getSettings(),
                            WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                }
                // color-scheme meta tag 없는 사이트에 대해 안드로이드 시스템 자동 다크모드 방지.
                webview.evaluateJavascript(
                        "document.documentElement.setAttribute('data-color-mode', 'light');",
                        null);
                // 안드로이드 33부터 지원.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(webview.getSettings(),
                            false);
                }
            } catch (Exception e) {}
        }
    	// sys_op7 defaults to true, so images load unless the preference was turned off.
    	if (defaultSharedPref.getBoolean("sys_op7", true))
		{
    		webview.getSettings().setLoadsImagesAutomatically(true);
		}
		else
		{
			webview.getSettings().setLoadsImagesAutomatically(false);
		}            		
    	// SDKv holds the raw API level, so these checks compare against plain numbers: 16, 8 and
    	// 11.
    	if(SDKv >= 16)
        {
			webview.getSettings().setAllowContentAccess(true);			
		} 
    	webview.getSettings().setAllowFileAccess(true);	
    	webview.getSettings().setDatabaseEnabled(true);
    	// Web SQL databases are kept under this app's own data directory, in its cache folder.
    	webview.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/cache");
    	// Throwable is caught, so even an Error from the plugin or acceleration calls leaves the
    	// remaining settings to run.
    	try
        {
    		if(SDKv > 7)
            {
    			webview.getSettings().setPluginState(PluginState.ON);
	    		if(SDKv >= 11)
	    		{
	    			getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);    			
	    		}
            } 
        }
    	catch (Throwable th){}
		webview.getSettings().setSaveFormData(true);
		webview.getSettings().setSavePassword(true);
		// With multiple windows off, links that ask for a new window load in this same WebView,
		// and scripts cannot open windows on their own.
		webview.getSettings().setSupportMultipleWindows(false);
		webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
		// Wide viewport plus overview mode lays the page out at its declared width and then zooms
		// out to fit the screen.
		webview.getSettings().setUseWideViewPort(true);
    	webview.getSettings().setLoadWithOverviewMode(true);
    	webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
    	// sys_op6 defaults to true, enabling pinch zoom unless switched off.
    	if (defaultSharedPref.getBoolean("sys_op6", true))
		{
    		webview.getSettings().setBuiltInZoomControls(true);
		}
		else
		{
			webview.getSettings().setBuiltInZoomControls(false);
		}
    	if(SDKv >= 11)
        {
    		// Hides the on-screen zoom buttons while pinch zoom still works when built-in zoom is
    		// on.
    		webview.getSettings().setDisplayZoomControls(false);	       
        }
    	webview.getSettings().setSupportZoom(true);	
    	webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
    	uHome = URL1;
    	// Marks that no page has finished yet; onPageFinished moves it to 2.
    	wvclick = 1;
    	// Both panels are shown here and hidden again further down when sys_op1 is false.
    	m_ControllerLine1.setVisibility(View.VISIBLE);
    	m_Controller.setVisibility(View.VISIBLE);
    	mWebChromeClient = new myWebChromeClient();
    	webview.setWebChromeClient(mWebChromeClient);
    	// Downloads are not saved by the WebView; the URL and MIME type go to whatever app handles
    	// ACTION_VIEW for them, and if none exists the click is silently dropped.
    	webview.setDownloadListener(new DownloadListener(){
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
					long contentLength){
					    				Intent intent = new Intent(Intent.ACTION_VIEW);
					    				intent.setDataAndType(Uri.parse(url), mimeType);
					    				try {
											startActivity(intent);
										} catch (ActivityNotFoundException e) {
											
										}
	    			
			}	    	
		});    	
    	webview.setWebViewClient(new WebViewClient() {   	    	
    	    @Override
    	    public boolean shouldOverrideUrlLoading(WebView view, String url) 
    	    {
    	    	// Returning false lets the WebView load http and https pages itself.
    	    	if(url.startsWith("http://") || url.startsWith("https://")){
					return false;
    	    	}
    	    	try{//전화, 이메일 url이동 명령 크롬 등으로 이동.
		    		// With URI_INTENT_SCHEME, intent: URIs become the intent they describe, while
		    		// other schemes such as tel: or mailto: become ACTION_VIEW intents carrying
		    		// that URI.
		    		Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
		    		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		    		// Clearing component and selector means a page-supplied intent cannot name a
		    		// target directly; it is resolved only through action, data and the BROWSABLE
		    		// category.
		    		intent.setComponent(null);
		    		intent.setSelector(null);		    		
		    		view.getContext().startActivity(intent);
		    		}catch(URISyntaxException e){
					    	e.printStackTrace();
					    }
					    catch (ActivityNotFoundException e) {
					    	e.printStackTrace();
						}
						catch (Exception e){
							e.printStackTrace();
						}
		    	// True is returned for every non-http scheme, even when starting the activity
		    	// failed, so the WebView never tries to load those URLs itself.
		    	return true; 
    	    }
    	
	        // Runs when a page is done: hides the progress bar, moves wvclick from 1 to 2 on the
	        // first page, flushes cookies and clears both view flags.
	        public void onPageFinished(WebView view, String url) 
	        {      
				pb.setVisibility(View.GONE);
				if (wvclick == 1)
	    		{
					wvclick = wvclick + 1;
	    		}
	            // createInstance runs at the end of onCreate and this callback only arrives after
	            // onCreate returns, so the instance exists here.
	            CookieSyncManager.getInstance().sync();
	            // Both view flags go back to false, the same state onResume leaves them in.
	            view_mod = false;
	        	view_mod2 = false;
	        }            
    	});
        
    	lb_menu_trans.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) 
			{				
			  	
			}
		});    	
    	lb_menu_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) 
			{				
				webview.goBack();	        	
			}
		});
    	lb_menu_go.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) 
			{				
				webview.goForward();
			}
		});
    	// The more dialog is rebuilt on every click, so the selection handler always reads the
    	// current page state.
    	lb_menu_more.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) 
			{           
				// Item order matters. The click handler compares by position, from moreItems[0] to
				// moreItems[5].
				final CharSequence[] moreItems = {"북마크 저장","북마크 저장 - 초기화면","이어보기","처음으로","브라우저로 보기", "페이지 공유"};            	
                dlg1 = new AlertDialog.Builder(List1.this);  
                dlg1.setTitle("더 보기");
                dlg1.setOnCancelListener(new OnCancelListener() {					
					@Override
					public void onCancel(DialogInterface dialog) {
						dialog.dismiss();						
					}
				});
                dlg1.setItems(moreItems,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        CharSequence select = moreItems[which];
                        if (select == moreItems[0]) {
                        	// First gate: no WebView, no URL, no progress yet or a load still
                        	// running. The second gate then rules out local file pages, an empty
                        	// URL and progress at or below 85; only a page past 85 reaches the
                        	// save dialog.
                        	if (webview == null || webview.getUrl() == null || pb == null || pb_progress == 0 || ing == true)
							{
									Toast.makeText(List1.this, "현재 상태 또는 위치를 북마크로 저장할 수 없습니다.", Toast.LENGTH_SHORT).show();
							}
        		            else if (webview.getUrl().startsWith("file:///") || webview.getUrl().equals("") || webview.getUrl().equals(null) || pb_progress <= 85)
        		            {
    		    				Toast.makeText(List1.this, "현재 상태 또는 위치를 북마크로 저장할 수 없습니다.", Toast.LENGTH_SHORT).show();
        		            }
        		            else if (pb_progress > 85)
        		            {
        		            	AlertDialog.Builder alert = new AlertDialog.Builder(List1.this);
          						alert.setTitle("북마크 저장");
          						alert.setMessage("제목을 입력 해주세요.");
          						// Single-line field prefilled with the page title so the user can
          						// accept it or edit it.
          						final EditText input = new EditText(List1.this);
          						input.setSingleLine(true);
          						alert.setView(input);
          						input.setText(webview.getTitle());
          						alert.setPositiveButton("저장", new DialogInterface.OnClickListener() {
	          				  	    public void onClick(DialogInterface dialog, int whichButton) {
	          				  	        // Title is trimmed; an empty result cancels the save
	          				  	        // instead of storing a blank bookmark.
	          				  	        String value = input.getText().toString().trim();                     
	                    		            if (value == null || value.equals(""))
	                					{
	            				  	        	dialog.cancel();
	            				  	        	Toast.makeText(List1.this, "저장이 취소 되었습니다.", Toast.LENGTH_SHORT).show();
	            				  	        	return;
	                					}
		          				  	        // The bookmark row is built from the entered title and
		          				  	        // the URL read at the moment Save is pressed, then
		          				  	        // inserted through Fav.dao.
		          				  	        DataDao.DataTo to = new DataDao.DataTo(0, value, webview.getUrl()); 
	                						Fav.dao.insert(to);
	                						fav_mod = true;
	                						Toast.makeText(List1.this, "저장이 완료 되었습니다.", Toast.LENGTH_SHORT).show();          		            	
	          				  	    	}
          						 });

          						 alert.setNegativeButton("취소", new DialogInterface.OnClickListener() {
          						  	public void onClick(DialogInterface dialog, int whichButton) {
          						  	    dialog.cancel();
          						  	}
          						 });
          						 alert.show();
        		            }
    					} 
        				else if (select == moreItems[1]) {
        					ListAddDialog();
        				}    				    				
        				else if (select == moreItems[2]) {
        	            	// Resume needs a loaded page (progress reported and ing false) and a
        	            	// non-file, non-empty URL, but unlike bookmark and share it has no
        	            	// above-85 test.
        	            	if (webview == null || webview.getUrl() == null || pb == null || pb_progress == 0 || ing == true)
							{
    							Toast.makeText(List1.this, "현재 위치는 이어보실 수 없습니다.", Toast.LENGTH_SHORT).show();
							}
        		            else if (webview.getUrl().startsWith("file:///") || webview.getUrl().equals("") || webview.getUrl().equals(null))
        		            {
    		    				Toast.makeText(List1.this, "현재 위치는 이어보실 수 없습니다.", Toast.LENGTH_SHORT).show();
        		            }
        		            else
        		            {
        		            	// The resume point goes both into static URL1 and into the
        		            	// sys_resume preference; commit writes it synchronously before the
        		            	// toast.
        		            	URL1 = webview.getUrl();            	
            					MainActivity.sharedEditor.putString("sys_resume", webview.getUrl());
            					MainActivity.sharedEditor.commit();
        		            	Toast.makeText(List1.this, "이어보기가 저장되었습니다.", Toast.LENGTH_SHORT).show();
        		            }    	            
    					} 
        				else if (select == moreItems[3]) {        					
    					    // Goes back to the address captured in onCreate, not to the current
    					    // URL1.
    					    webview.loadUrl(uHome);
    					}         				                				
        				else if (select == moreItems[4]) {        					        					
    						// The null test comes first, and || stops at the first true term, so
    						// startsWith is never called on a null URL.
    						if (webview.getUrl() == null || webview.getUrl().startsWith("file:///") || webview.getUrl().equals("") || webview.getUrl().equals(null) || pb_progress <= 85)
        		            {
    		    				Toast.makeText(List1.this, "현재 상태 또는 위치를 열 수 없습니다.", Toast.LENGTH_SHORT).show();
        		            }
    						else
    						{
    							// Opens the current page in whatever app handles ACTION_VIEW for
    							// its URL.
    							Intent lb_browser = new Intent(Intent.ACTION_VIEW, Uri.parse(webview.getUrl()));
    							lb_browser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	        							
    							startActivity(lb_browser);
    						}
					    }
        				else if (select == moreItems[5]) {
        					if (webview == null || webview.getUrl() == null || pb == null || pb_progress == 0 || ing == true)
							{
							Toast.makeText(List1.this, "현재 상태 또는 위치를 공유할 수 없습니다.", Toast.LENGTH_SHORT).show();
							}
        		            else if (webview.getUrl().startsWith("file:///") || webview.getUrl().equals("") || webview.getUrl().equals(null) || pb_progress <= 85)
        		            {
    		    				Toast.makeText(List1.this, "현재 상태 또는 위치를 공유할 수 없습니다.", Toast.LENGTH_SHORT).show();
        		            }
        		            else if (pb_progress > 85)
        		            {
        		            	// Share dialog: the positive button copies the URL, the negative
        		            	// button sends title and URL to another app.
        		            	AlertDialog.Builder builder = new AlertDialog.Builder(List1.this);
        		            	builder.setTitle("페이지 공유");
        					    builder.setMessage("제목 (Title) : " + webview.getTitle() + "\n\n" + "주소 (URL) : " + webview.getUrl());
        		            	builder.setPositiveButton("주소 복사", new DialogInterface.OnClickListener() {					
        		            		public void onClick(DialogInterface dialog, int which) {
        		            			dialog.cancel();
        		            			clipBoard.setText(webview.getUrl());
        		            			Toast.makeText(List1.this, "주소가 클립보드로 복사 되었습니다.", Toast.LENGTH_SHORT).show();
        		            		}
        		            	});
        					 	builder.setNegativeButton("페이지 공유", new DialogInterface.OnClickListener() {
        					 	  	public void onClick(DialogInterface dialog, int whichButton) {
        					 	  		dialog.cancel();
        					 	  		// The URL is read again at click time, since the page may
        					 	  		// have changed while the dialog was open; any file:/
        					 	  		// address is refused here.
        					 	  		if (webview.getUrl().equals(null) || webview.getUrl().startsWith("file:/") || webview.getUrl().equals("file:///android_asset/blank.html"))
                						{
                							Toast.makeText(List1.this, "현재 페이지를 공유할 수 없습니다. 페이지나 네트워크 상태를 확인해 주세요.", Toast.LENGTH_SHORT).show();
                						}
        					 	  		else
        					 	  		{
        					 	  			// Plain-text ACTION_SEND wrapped in a chooser, so the
        					 	  			// user picks the receiving app each time.
        					 	  			Intent intent = new Intent(Intent.ACTION_SEND);
        								    intent.addCategory(Intent.CATEGORY_DEFAULT);
        								    intent.putExtra(Intent.EXTRA_TEXT, "[모두의 신문 ⓐ] " + webview.getTitle() + " : " + webview.getUrl());
        								    intent.setType("text/plain");
        								    startActivity(Intent.createChooser(intent, "공유에 사용할 애플리케이션 :"));			    	    	    										        	
        					 	  		}
        					 	  	}
        					 	 });
        					 	 builder.show();	                                   
        		            }
        				}																		
                        // Runs after every branch, so the list closes whatever was picked.
                        dialog.dismiss();
                    }
                });
                dlg1.show();                
			}
		});
    	lb_menu_refresh.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) 
			{            	
	        	webview.reload();	        									        		
    		}
		});
    	lb_menu_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				// view_mod is set before finish so onPause skips the pause call and onStop
				// destroys the WebView.
				view_mod = true;
				finish();				
			}
		});
			
    	// sys_op1 true keeps the bottom bar and starts with the _p back/forward icons until
    	// onProgressChanged checks the history; false hides the bar and onCreateOptionsMenu
    	// supplies the menu instead.
    	if (defaultSharedPref.getBoolean("sys_op1", false))
		{
    		lb_menu_back.setVisibility(View.GONE);
    		lb_menu_back_p.setVisibility(View.VISIBLE);
    		lb_menu_go.setVisibility(View.GONE);
    		lb_menu_go_p.setVisibility(View.VISIBLE);
		}
    	else
    	{
    		m_Controller.setVisibility(View.GONE);
            m_ControllerLine1.setVisibility(View.GONE);
    	}
    	
	    // URL1 may already hold the page saved by an earlier instance's onPause or by a resume
	    // action.
	    webview.loadUrl(URL1);
		// Cookie syncing is set up after loadUrl is issued; the load runs asynchronously, so the
		// first page callbacks come after this.
		CookieSyncManager.createInstance(this);
		CookieSyncManager.getInstance().startSync();    	
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // sys_op8 defaults to false. When on, volume down and up scroll by one screen (false means
	    // not all the way to the end), and returning true stops the system from changing the
	    // volume.
	    if(defaultSharedPref.getBoolean("sys_op8", false)){
		    //볼륨 키로 화면 내리기 & 올리기
		    if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) { 	//볼륨 다운
			    webview.pageDown(false);
			    return true;
		    }
		    if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP)) { 	//볼륨 업
			    webview.pageUp(false);
			    return true;
		    }
	    }
	     	
		// All other keys, and volume keys when the option is off, get default handling.
		return super.onKeyDown(keyCode, event);
	}
    	    
	@Override
    public void onBackPressed() 
    {
		// Back first walks the WebView history; only with no history does it leave fullscreen
		// video, and only then close the activity as a deliberate close.
		if( webview != null )
		{
			if( webview.canGoBack() == true ) {
				webview.goBack();        	
			}
			else{
				if (inCustomView()) {
			        hideCustomView();
			    }
	    		else				
	    		{
	    			view_mod = true;
	    			finish();	
	    		}        	
			}
		}
		else
		{
			// With the WebView already released, back either leaves fullscreen video or closes.
			if (inCustomView()) 
			{
		        hideCustomView();
		    }
    		else
    		{
    			view_mod = true;
    			finish();
    		}
		}			
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// With sys_op1 on, the bottom bar replaces the menu and no items are inflated.
		if (defaultSharedPref.getBoolean("sys_op1", false))
		{
			// nothing
		}
		else
		{
			MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.list_menu, menu);
		}
        return true;
	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId())
        {
        	// Start page: the uHome captured in onCreate.
        	case R.id.om_site:
        		webview.loadUrl(uHome);
        		return true;
        	case R.id.om_ref:
        		webview.reload();
        		return true;
            case R.id.om_browser:
            	// This item saves the resume point, with the same gates and storage as the third
            	// more-dialog entry.
            	if (webview == null || webview.getUrl() == null || pb == null || pb_progress == 0 || ing == true)
    			{
    				Toast.makeText(List1.this, "현재 위치는 이어보실 수 없습니다.", Toast.LENGTH_SHORT).show();
    			}
		        else if (webview.getUrl().startsWith("file:///") || webview.getUrl().equals("") || webview.getUrl().equals(null))
		        {
		    			Toast.makeText(List1.this, "현재 위치는 이어보실 수 없습니다.", Toast.LENGTH_SHORT).show();
		        }
		        else
		        {
		            	URL1 = webview.getUrl();            	
						MainActivity.sharedEditor.putString("sys_resume", webview.getUrl());
						MainActivity.sharedEditor.commit();
	    				Toast.makeText(List1.this, "이어보기가 저장되었습니다.", Toast.LENGTH_SHORT).show();
		        }
        		return true;
            case R.id.om_share:
            	// Same gates and share dialog as the last more-dialog entry.
            	if (webview == null || webview.getUrl() == null || pb == null || pb_progress == 0 || ing == true)
				{					
					Toast.makeText(List1.this, "현재 상태 또는 위치를 공유할 수 없습니다.", Toast.LENGTH_SHORT).show();
				}
		        else if (webview.getUrl().startsWith("file:///") || webview.getUrl().equals("") || webview.getUrl().equals(null) || pb_progress <= 85)
		        {
	    				Toast.makeText(List1.this, "현재 상태 또는 위치를 공유할 수 없습니다.", Toast.LENGTH_SHORT).show();
		        }
		        else if (pb_progress > 85)
		        {
			            AlertDialog.Builder builder = new AlertDialog.Builder(List1.this);
	            	
			            builder.setTitle("페이지 공유");
	    			    builder.setMessage("제목 (Title) : " + webview.getTitle() + "\n\n" + "주소 (URL) : " + webview.getUrl());
			            builder.setPositiveButton("주소 복사", new DialogInterface.OnClickListener() {					
			            	public void onClick(DialogInterface dialog, int which) {
			            		dialog.cancel();
			            		clipBoard.setText(webview.getUrl());
			            		Toast.makeText(List1.this, "주소가 클립보드로 복사 되었습니다.", Toast.LENGTH_SHORT).show();
			            	}
			            });
			 	        builder.setNegativeButton("페이지 공유", new DialogInterface.OnClickListener() {
			 	  	        public void onClick(DialogInterface dialog, int whichButton) {
			 	  		        dialog.cancel();
			 	  		        if (webview.getUrl().equals(null) || webview.getUrl().startsWith("file:/") || webview.getUrl().equals("file:///android_asset/blank.html"))
				    				{
				    					Toast.makeText(List1.this, "현재 페이지를 공유할 수 없습니다. 페이지나 네트워크 상태를 확인해 주세요.", Toast.LENGTH_SHORT).show();
				    				}
			 	  		        else
			 	  		        {
			 	  			        Intent intent = new Intent(Intent.ACTION_SEND);
			 	     				intent.addCategory(Intent.CATEGORY_DEFAULT);
			 	     				intent.putExtra(Intent.EXTRA_TEXT, "[모두의 신문 ⓐ] " + webview.getTitle() + " : " + webview.getUrl());
			 	     				intent.setType("text/plain");
			 	     				startActivity(Intent.createChooser(intent, "공유에 사용할 애플리케이션 :"));			    	    	    										        	
			 	  		        }
			 	  	        }
			 	        });
	                    builder.show();
		        }
        		return true;
            case R.id.om_close:
            	// Deliberate close, so onPause skips the pause and onStop tears down the WebView.
            	view_mod = true;
    			finish();
            	return true;
            // Bookmark dialog like the first more-dialog entry, with a third button that opens the
            // page in an external app instead.
            case R.id.om_fav:
            	if (webview == null || webview.getUrl() == null || pb == null || pb_progress == 0 || ing == true)
    			{
    				Toast.makeText(List1.this, "현재 상태 또는 위치를 북마크로 저장할 수 없습니다.", Toast.LENGTH_SHORT).show();
    			}
		        else if (webview.getUrl().startsWith("file:///") || webview.getUrl().equals("") || webview.getUrl().equals(null) || pb_progress <= 85)
		        {
		    			Toast.makeText(List1.this, "현재 상태 또는 위치를 북마크로 저장할 수 없습니다.", Toast.LENGTH_SHORT).show();
		        }
		        else if (pb_progress > 85)
		        {
		            AlertDialog.Builder alert = new AlertDialog.Builder(List1.this);
         		 	alert.setTitle("북마크 저장");
         			alert.setMessage("제목을 입력 해주세요.");
         			final EditText input = new EditText(List1.this);
         			input.setSingleLine(true);
         			alert.setView(input);
         			input.setText(webview.getTitle());
         			alert.setPositiveButton("저장", new DialogInterface.OnClickListener() {
         			  	public void onClick(DialogInterface dialog, int whichButton) {
         			  	    String value = input.getText().toString().trim();             					    
             		            if (value == null || value.equals(""))
             						{
               				  			dialog.cancel();
               				  			Toast.makeText(List1.this, "저장이 취소 되었습니다.", Toast.LENGTH_SHORT).show();
               				  			return;
             						}
		          				  DataDao.DataTo to = new DataDao.DataTo(0, value, webview.getUrl()); 
             						Fav.dao.insert(to);
             						fav_mod = true;
             						Toast.makeText(List1.this, "저장이 완료 되었습니다.", Toast.LENGTH_SHORT).show();          			  	 
         			  	    }
         			});

         			alert.setNeutralButton("취소", new DialogInterface.OnClickListener() {
         			  	public void onClick(DialogInterface dialog, int whichButton) {
         			  	    dialog.cancel();
         			 	}
         			 });
         			 alert.setNegativeButton("브라우저로 보기", new DialogInterface.OnClickListener() {
       					public void onClick(DialogInterface dialog, int whichButton) {
       					dialog.cancel();
       						// Uses the URL current when the button is pressed, with
       						// FLAG_ACTIVITY_CLEAR_TOP like the more-dialog browser entry.
       						Intent lb_browser = new Intent(Intent.ACTION_VIEW, Uri.parse(webview.getUrl()));
				    		lb_browser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				    		startActivity(lb_browser);
       					}
       				 });                            
         			 alert.show();
                 }
            	return true;
        }        
        // Unknown ids are also reported as handled.
        return true;		
	}

	/**
	 * Dialog that adds the current page to a 20-slot list stored in MainActivity's preferences,
	 * prefilled with the page title and URL, which the user can edit before saving.
	 */
	private void ListAddDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(List1.this);
        View layout = LayoutInflater.from(List1.this).inflate(R.layout.tab_dialog, null);
        TextView title = (TextView) layout.findViewById(R.id.add_title);
        final EditText m_name = (EditText) layout.findViewById(R.id.add_text1);
        final EditText m_url = (EditText) layout.findViewById(R.id.add_text2);
        title.setText(" 리스트에 새롭게 추가 합니다.");
        m_name.setText(webview.getTitle());
        m_url.setText(webview.getUrl());
        Button OkButton = (Button)layout.findViewById(R.id.OkButton);
        // The layout's own OK button is hidden, so only the dialog's Save and Cancel buttons act.
        OkButton.setVisibility(View.INVISIBLE);

        builder.setPositiveButton("저장", new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int whichButton) {
        		String name = m_name.getText().toString().trim();
        		String urll = m_url.getText().toString().trim();
        		Boolean check_b = false;
        		int itmes = 1;
        		
        		if (name.equals(null) || name.equals("") || name.equals(" ") || urll.equals(null) || urll.equals("") || urll.equals(" ") || urll.equals("http://"))
				{
					dialog.cancel();
					Toast.makeText(List1.this, "저장이 취소 되었습니다.", Toast.LENGTH_SHORT).show();
					return;
				}
			        
        		// Slots are numbered 1 to 20, each stored as a name key ending _1 and a URL key
        		// ending _2; the first free slot takes the new entry.
        		for (int ii=0; ii < 20; ii++)
        		{
        			String add_ist1 = "";
        			// getString throws ClassCastException when the stored value is not a String;
        			// any exception here makes the slot count as free.
        			try {
        				add_ist1 = MainActivity.defaultSharedPref.getString("tab1_list1_add"+String.valueOf(ii + 1)+"_1", "");
        				MainActivity.defaultSharedPref.getString("tab1_list1_add"+String.valueOf(ii + 1)+"_2", "");	   				
	    			} catch (Exception e) {
	    				add_ist1 = "";
					}	    			
        			// A slot is free when its name is empty or a single space.
        			if (add_ist1.equals(null) || add_ist1.equals("") || add_ist1.equals(" "))
        			{
        				if (!name.equals(null) && !name.equals("") && !name.equals(" ") && !urll.equals("http://"))
        				{
        					check_b = true;
	        				// Name and URL are written together and committed at once; break stops
	        				// the scan so only one slot is filled.
	        				MainActivity.sharedEditor.putString("tab1_list1_add"+(ii + 1)+"_1", name);
	        				MainActivity.sharedEditor.putString("tab1_list1_add"+(ii + 1)+"_2", urll);
	        				MainActivity.sharedEditor.commit();
	        				break;
        				}
        			}
        			else
        			{            				
        				// itmes starts at 1 and adds the index of each filled slot passed. With
        				// all 20 filled it reaches 1 + (0 + 1 + ... + 19) = 191, the only way to
        				// reach 191 since the indices sum to at most 190.
        				itmes = itmes + ii;
        			}	    			
        		}
        		if (check_b == true)
        		{
        			Toast.makeText(List1.this, "저장이 완료 되었습니다.", Toast.LENGTH_SHORT).show();
        			// Switches the tab host to tab 0 and then back to tab 1.
        			MainActivity.tabHost.setCurrentTab(0);
               		MainActivity.tabHost.setCurrentTab(1);
        		}
        		else if (itmes >= 191 && !name.equals("") && !urll.equals(" "))
                {
                	Toast.makeText(List1.this, "최대 추가 가능한 리스트는 20개 입니다.", Toast.LENGTH_SHORT).show();
                    return;
                }
                else
                {
                	Toast.makeText(List1.this, "저장이 취소 되었습니다.", Toast.LENGTH_SHORT).show();
                }						            	
        	}
        });
        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int whichButton) {
        		dialog.cancel();            	
        	}
        });
        builder.setTitle("리스트 추가");
        builder.setView(layout);
        builder.show();

        return;
    }
	
	@Override
    protected void onResume()
    {
		CookieSyncManager.getInstance().startSync();
		try {
			// view_mod false with view_mod2 true means onPause paused the WebView, so it is
			// resumed through the same reflection helper.
			if (view_mod == false && view_mod2 == true)
    		{
    			callHiddenWebViewMethod("onResume");
    			view_mod = false;
            	view_mod2 = true;
    		}
			view_mod = false;
        	view_mod2 = false;
			// With the home address still the bundled blank page there is nothing to show, so the
			// activity closes itself; this also applies right after onCreate, since onResume
			// follows it.
			if (uHome.equals("file:///android_asset/blank.html"))
			{
				finish();
			}
		} catch (Exception e) {
		}
		// Any exception above is swallowed, so super.onResume is always reached.
		super.onResume();
    }

    @Override   
    protected void onPause()
    {
    	CookieSyncManager.getInstance().stopSync();
		try {
			// Stores the current page in static URL1 so the next onCreate loads it.
			URL1 = webview.getUrl();
			// Fullscreen video is closed before the activity leaves the foreground.
			if (inCustomView())
			{
				hideCustomView();
			}
			// Unless the user closed deliberately, the WebView is paused and view_mod2 records it
			// for onResume.
			if (view_mod == false)
    		{
    			callHiddenWebViewMethod("onPause");
    			view_mod = false;
            	view_mod2 = true;
    		}
		} catch (Exception e) {
		}
		super.onPause();
    }
    
	@Override	
	protected void onDestroy() {			
    	super.onDestroy();
    	try {
        	// Teardown runs on every destroy, not only after a deliberate close (view_mod true),
        	// so the static webview never keeps this activity alive.
    	    	if (webview != null)
    	    	{
    	    		webview.stopLoading();
    	    		// After stopping the current load, the view is pointed at about:blank and
    	    		// reloaded, then its clients and child views are cleared; destroy comes last
    	    		// because the WebView cannot be used after it.
    	    		webview.loadUrl("about:blank");
    	    		webview.reload();
    				webview.setWebChromeClient(null);
    				mWebChromeClient = null;
    				webview.setWebViewClient(null);
    				webview.removeAllViews();  
    	    		webview.destroy();
    	    		webview = null;
    			}    		
		} catch (Exception e) {	
			e.printStackTrace();
		}        	
	}
	
    @Override
    public void onStop() {
		super.onStop();
		try {
        	// onStop clears the same clients, destroys the WebView and nulls the static reference
        	// on a deliberate close.
        	if (view_mod == true)
    		{
    	    	if (webview != null)
    	    	{
    	    		webview.stopLoading();
    	    		webview.loadUrl("about:blank");
    	    		webview.reload();
    				webview.setWebChromeClient(null);
    				mWebChromeClient = null;
    				webview.setWebViewClient(null);
    				webview.removeAllViews();
    				webview.destroy();
    				webview = null;
    			}
    		} 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Fullscreen video state: the page's custom view, its holder in the decor view, the callback
	 * to notify on exit and the orientation to restore.
	 */
	@SuppressWarnings("deprecation")	
	private View m_CustomView = null;
	private int m_OriginalOrientation = 0;
	private myWebChromeClient.FullscreenHolder m_FullscreenContainer = null;
	private CustomViewCallback m_CustomViewCollback = null;
	/**
	 * Fullscreen video is active exactly while m_CustomView is set.
	 */
	public boolean inCustomView() {
		return (m_CustomView != null);
	}
	/**
	 * Delegates to the chrome client so back, pause and the page's own exit request all go through
	 * one path.
	 */
	public void hideCustomView() {
		mWebChromeClient.onHideCustomView();
	}
	/**
	 * Chrome client that drives the progress bar, pb_progress, ing and the back/forward icons,
	 * grants storage quota, confirms script alerts at once and shows page video fullscreen over
	 * the whole window.
	 */
	class myWebChromeClient extends WebChromeClient 
	{
		@Override
        public void onProgressChanged(WebView view, int newProgress) 
		{
			// pb_progress is overwritten in both branches below, so after each call it equals
			// newProgress.
			pb_progress = 0;
			pb.setProgress(newProgress);
    		// 85 is the cut-off: at 60 the bar shows and ing is true, so actions are refused; at
    		// 90 the bar hides, ing clears and pb_progress passes the above-85 tests.
    		if (newProgress >= 85)
            {
        		pb.setVisibility(View.GONE);
        		pb_progress = newProgress;
        		// This read defaults to true, while onCreate and the menu read sys_op1 with a
        		// default of false.
        		if (defaultSharedPref.getBoolean("sys_op1", true))
    			{
        			// Each button shows its active form when history exists in that direction and
        			// its _p form otherwise; a released WebView gets the _p form.
        			if (webview != null && webview.canGoBack() == false)
                	{
                		lb_menu_back.setVisibility(View.GONE);
                		lb_menu_back_p.setVisibility(View.VISIBLE);
                	}
        			else
                	{
                		lb_menu_back.setVisibility(View.VISIBLE);
                		lb_menu_back_p.setVisibility(View.GONE);
                	}
                	if (webview != null && webview.canGoForward() == false)
                	{
                		lb_menu_go.setVisibility(View.GONE);
                		lb_menu_go_p.setVisibility(View.VISIBLE);
                	}
                	else
                	{
                		lb_menu_go.setVisibility(View.VISIBLE);
                		lb_menu_go_p.setVisibility(View.GONE);
                	}
    			}
        		ing = false;
            }
            else
            {
        		pb.setVisibility(View.VISIBLE);
        		pb_progress = newProgress;
        		ing = true;
        	}
        }
        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier,
                long currentQuota, long estimatedSize,
                long totalUsedQuota, QuotaUpdater quotaUpdater)
        {
            // Grants twice the requested size: an estimate of 5 MB raises the quota to 10 MB.
            quotaUpdater.updateQuota(estimatedSize * 2);
            super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize,
                totalUsedQuota, quotaUpdater);
        }
        
        public boolean onJsAlert(WebView view, String url, String message, final android.webkit.JsResult result)
        {
        	// The alert is confirmed at once, so the page's script goes on without waiting for the
        	// user, and true keeps the WebView from showing its own dialog as well.
        	result.confirm();
        	return true;
        }        
        
        /**
         * These JavaScript dialog and timeout callbacks only pass through to the default behavior.
         */
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {        	        	
        	return super.onJsBeforeUnload(view, url, message, result);
        }
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        	return super.onJsConfirm(view, url, message, result);
        }
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        	return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        public boolean onJsTimeout() {       	
			return super.onJsTimeout();        	
        }
        
		@Override
        public void onShowCustomView(View view, CustomViewCallback callback) 
		{
			try {
				// If a custom view is already showing, the new one is reported hidden at once and
				// not added.
				if (m_CustomView != null) 
				{
				callback.onCustomViewHidden();
				return; 
				}
				// Toast tells the user that Back closes fullscreen, the path onBackPressed takes
				// through hideCustomView.
				Toast.makeText(List1.this, "'뒤로' 버튼을 누르시면 전체화면을 닫습니다.", Toast.LENGTH_LONG).show();	        
				// Orientation is saved here and set back in onHideCustomView.
				m_OriginalOrientation = getRequestedOrientation();
				FrameLayout decor = (FrameLayout)getWindow().getDecorView();
				m_FullscreenContainer = new FullscreenHolder(List1.this);
				// addView(View, int) takes the int as a child index; MATCH_PARENT is -1, which
				// appends the view, and FrameLayout's default layout params make it fill the
				// holder.
				m_FullscreenContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT);
				// The holder goes onto the window's decor view, so it covers the whole activity
				// including the WebView and bottom bar.
				decor.addView(m_FullscreenContainer, ViewGroup.LayoutParams.MATCH_PARENT);
				m_CustomView = view;
				m_CustomViewCollback = callback;
				// Sets the orientation to the value just read, leaving it as it was.
				setRequestedOrientation(m_OriginalOrientation);
		      } catch (Exception e) {
			}
		}	
			
        @Override
        public void onHideCustomView() 
        {            	
			try {
				// Nothing to hide; a repeated or stray exit call is ignored.
				if (m_CustomView == null) 
				{
				return; 
				}
				FrameLayout decor = (FrameLayout)getWindow().getDecorView();
				// The holder is removed and the fields cleared before the callback runs, so
				// inCustomView already reports false when the page is told.
				decor.removeView(m_FullscreenContainer);
				m_FullscreenContainer = null;
				m_CustomView = null;
				m_CustomViewCollback.onCustomViewHidden();
				m_CustomViewCollback = null;
				setRequestedOrientation(m_OriginalOrientation);
				} catch (Exception e) {			
			}
		}
		/**
		 * Black background fills any area the video does not cover.
		 */
		class FullscreenHolder extends FrameLayout 
		{
			@SuppressWarnings("deprecation")
			public FullscreenHolder(Context ctx) {
				super(ctx);
				setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
			}
		}
	}

	/**
	 * Calls a public no-argument WebView method by name; used for onPause and onResume. Every
	 * failure, from a missing method to an exception thrown inside it, is only printed, and a null
	 * WebView does nothing.
	 */
	private void callHiddenWebViewMethod(String name){		
	    if(webview != null){
	        try{
	            // getMethod finds only public methods, including inherited ones, that take no
	            // arguments.
	            Method method = WebView.class.getMethod(name);
	            method.invoke(webview);
	        }catch (NoSuchMethodException e) {
	        	e.printStackTrace();
	        } catch (IllegalArgumentException e) {
	        	e.printStackTrace();
	        } catch (IllegalAccessException e) {
	        	e.printStackTrace();
	        } catch (InvocationTargetException e) {
	        	e.printStackTrace();
	        } catch (Throwable e) {
	        	e.printStackTrace();
	        }
	    }
	}
}
