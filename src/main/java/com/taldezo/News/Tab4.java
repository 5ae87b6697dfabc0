/*
 * Builds a link directory screen: four ListViews are each filled with a fixed, ordered set of
 * icon, label and link entries through their own IconTextListAdapter, and four buttons switch
 * which of four LinearLayout panels is shown. A tap on any row copies the second element of that
 * item's getData() into the static List1.URL1. The tap then either hands the link to an external
 * viewer with ACTION_VIEW or opens List1, depending on the "sys_op3" boolean in
 * MainActivity.defaultSharedPref. Back presses are forwarded to a parent activity when one exists.
 */
package com.taldezo.News;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

public class Tab4 extends Activity {
	ListView myListview = null;
	ListView myListview2 = null;
	ListView myListview3 = null;
	ListView myListview4 = null;
	IconTextView temp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below; otherwise those lookups
		// return null and the first setAdapter call throws.
		setContentView(R.layout.tab4);    
		
		myListview = (ListView) findViewById(R.id.con_listview);
		// Declared final because the anonymous click listener below captures it to look up the
		// tapped item by position.
		final IconTextListAdapter adapter = new IconTextListAdapter(this);
		
		Resources res = getResources();
		// These three locals are overwritten for every entry, and each new IconTextItem receives
		// them at the moment addItem is called. In every entry here the fourth constructor
		// argument is "0".
		String str, link, data;
		
		// The order of addItem calls fixes row order. This first entry is position 0, so a tap on
		// the top row reads this item.
		str = "KBS 뉴스"; link = "http://news.kbs.co.kr/"; data = "0";
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_kbs), str, link, data));
		
		str = "MBC 뉴스"; link = "http://imnews.imbc.com/"; data = "0";
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_mbc), str, link, data));
		
		str = "SBS 뉴스"; link = "http://w3.sbs.co.kr/news/newsMain.do"; data = "0";
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_sbs), str, link, data));
		
		str = "JTBC 뉴스"; link = "http://mnews.jtbc.joins.com/"; data = "0";
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_jtbc), str, link, data));
		
		str = "TV조선"; link = "http://m.tvchosun.com/"; data = "0";
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_tvcs), str, link, data));
		
		str = "채널A"; link = "https://www.ichannela.com/news/main/news_main_renew.do"; data = "0";
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_ca), str, link, data));
		
		str = "네이버 뉴스 동영상"; link = "http://m.news.naver.com/tvHome.nhn"; data = "0";
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.p_naver2), str, link, data));
		
		str = "네이트 판 영상"; link = "http://m.pann.nate.com/video/best"; data = "0";
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.p_nate2), str, link, data));
		
		str = "YTN 뉴스"; link = "http://m.ytn.co.kr/"; data = "0";
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_ytn), str, link, data));
		
		str = "MBN (매일방송)"; link = "http://m.mbn.co.kr/"; data = "0";
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_mbn), str, link, data));
		
		str = "한국경제TV"; link = "http://www.wowtv.co.kr/"; data = "0";
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_wowtv), str, link, data));
		
		str = "연합뉴스TV"; link = "http://m.yonhapnewstv.co.kr/"; data = "0";
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_yunhab2), str, link, data));
		
		str = "구글 뉴스"; link = "http://news.google.com/news/i?dc=gorganic&source=mobileproducts"; data = "0";
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.p_google), str, link, data));
		
		str = "네이버 뉴스"; link = "http://m.news.naver.com/home.nhn"; data = "0";
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.p_naver2), str, link, data));
		
		str = "네이트 뉴스"; link = "http://m.news.nate.com/"; data = "0";
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.p_nate2), str, link, data));
		
		str = "다음 뉴스"; link = "http://news.daum.net"; data = "0";
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.p_daum2), str, link, data));
				
		// The adapter is attached only after all entries are added, so the list shows the full set
		// on first layout.
		myListview.setAdapter(adapter);
		myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
				// The link is stored in the static field before either branch runs. The List1
				// intent below carries no extras, so this static field is the only way this code
				// hands the chosen link to List1.
				List1.URL1 = ((IconTextItem)adapter.getItem(position)).getData()[1];
				// MainActivity.defaultSharedPref must already be set when a row is tapped, or this
				// line throws. A missing "sys_op3" key reads as false, which opens List1 inside
				// the app.
				if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false)) {
					// Uri.parse does not check the string. The device needs an app that can handle
					// the resulting URI, or startActivity throws ActivityNotFoundException.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(List1.URL1));
					// CLEAR_TOP means that if the target activity is already in the task, the
					// activities above it are finished instead of stacking another copy on top.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);		
				} else {
					// With the option off, List1 is opened inside the app. The link it shows comes
					// only from List1.URL1 set above.
					Intent intent = new Intent(Tab4.this, List1.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			}
		});	
		
		// The second list follows the same pattern with its own adapter, so row positions here
		// index only into adapter2.
		myListview2 = (ListView) findViewById(R.id.con_listview2);
		final IconTextListAdapter adapter2 = new IconTextListAdapter(this);
		
		res = getResources();
		
		str = "인벤"; link = "http://m.inven.co.kr/"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_inven), str, link, data));
		
		str = "베스티즈 (bestiz)"; link = "http://ts.daumcdn.net/custom/blog/6/62663/skin/images/zmw_bestiz.html"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_bestiz), str, link, data));
		
		str = "오유 (오늘의 유머)"; link = "http://m.todayhumor.co.kr/"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_ou), str, link, data));	
		
		str = "디씨 (DCinside)"; link = "http://m.dcinside.com/"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_dc), str, link, data));
		
		str = "뽐뿌 (PPOMPPU)"; link = "http://m.ppomppu.co.kr/"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_pp), str, link, data));
		
		str = "클리앙 (CLIEN)"; link = "http://m.clien.net/"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_clien), str, link, data));
		
		str = "딴지일보"; link = "http://www.ddanzi.com"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_ddanzi), str, link, data));	
		
		str = "부동산스터디"; link = "http://m.cafe.naver.com/jaegebal"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.p_naver2), str, link, data));	

		str = "수만휘닷컴"; link = "http://m.cafe.naver.com/suhui"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.p_naver2), str, link, data));
		
		str = "레몬테라스"; link = "http://m.cafe.naver.com/remonterrace"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.p_naver2), str, link, data));	
		
		str = "이지데이"; link = "http://m.ezday.co.kr/"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_ez), str, link, data));
		
		str = "SLR 클럽"; link = "http://m.slrclub.com/"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_slr), str, link, data));
		
		str = "루리웹 (Ruliweb)"; link = "http://m.ruliweb.com"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_ruli), str, link, data));	
		
		str = "맛클 (MATCL)"; link = "http://matcl.com/"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_matpcl), str, link, data));
		
		str = "세티즌 (Cetizen)"; link = "http://m.cetizen.com/"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_cetizen), str, link, data));
		
		str = "파코즈 (Parkoz)"; link = "http://ipod.parkoz.com/"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_parkoz), str, link, data));	
		
		str = "심심해닷컴"; link = "http://www.simsimhe.com/plugin/mobile/"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_simsim), str, link, data));
		
		str = "82cook"; link = "http://www.82cook.com/"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_82cook), str, link, data));
		
		str = "웃대 (웃긴대학)"; link = "http://m.humoruniv.com/main.html"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_hu), str, link, data));	
		
		str = "알지롱넷"; link = "http://rgr.kr"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_rgrong), str, link, data));	
		
		str = "인스티즈"; link = "http://m.instiz.net/"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_instiz), str, link, data));
		
		str = "엽혹진 (엽기혹은진실)"; link = "http://m.cafe.daum.net/truepicture/_rec?boardType=M"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.c_dcafe), str, link, data));

		str = "보배드림"; link = "http://m.bobaedream.co.kr/"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.i_bobe), str, link, data));	
		
		str = "SK 엔카"; link = "http://m.encar.com/index.do?wtClick_mb=001"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.i_encar), str, link, data));	
		
		str = "알바몬"; link = "http://m.albamon.com/"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.i_albamon), str, link, data));	
		
		str = "알바천국"; link = "http://m.alba.co.kr/"; data = "0";
		adapter2.addItem(new IconTextItem(res.getDrawable(R.drawable.i_alba1000), str, link, data));		
		
		myListview2.setAdapter(adapter2);
		// This listener is identical to the first one except for the captured adapter. Any change
		// to how links open must be made in all four copies to keep the lists consistent.
		myListview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
				// The lookup uses adapter2, not the AdapterView argument. The position must
				// therefore match adapter2's item order, which it does because this adapter is the
				// one attached to this list.
				List1.URL1 = ((IconTextItem)adapter2.getItem(position)).getData()[1];
				
				if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false)) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(List1.URL1));
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);		
				} else {
					Intent intent = new Intent(Tab4.this, List1.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}							
				
			}
		});	
				
		// Third list: same construction and tap handling, backed by adapter3.
		myListview3 = (ListView) findViewById(R.id.con_listview3);
		final IconTextListAdapter adapter3 = new IconTextListAdapter(this);
		
		res = getResources();
				
		// The query in this link is already percent-encoded, and Uri.parse passes it through
		// unchanged.
		str = "네이버 단위변환"; link = "http://m.search.naver.com/search.naver?query=%EB%8B%A8%EC%9C%84%EB%B3%80%ED%99%98"; data = "0";
		adapter3.addItem(new IconTextItem(res.getDrawable(R.drawable.p_naver2), str, link, data));
		
		str = "구글 번역"; link = "http://translate.google.com/m/translate"; data = "0";
		adapter3.addItem(new IconTextItem(res.getDrawable(R.drawable.p_google), str, link, data));
		
		str = "네이버 부동산"; link = "http://m.land.naver.com/"; data = "0";
		adapter3.addItem(new IconTextItem(res.getDrawable(R.drawable.p_naver2), str, link, data));
		
		str = "네이버 영화"; link = "http://m.movie.naver.com/"; data = "0";
		adapter3.addItem(new IconTextItem(res.getDrawable(R.drawable.p_naver2), str, link, data));
		
		str = "네이버 책"; link = "http://m.book.naver.com/"; data = "0";
		adapter3.addItem(new IconTextItem(res.getDrawable(R.drawable.p_naver2), str, link, data));	
		
		str = "네이버 국어사전"; link = "http://m.krdic.naver.com/"; data = "0";
		adapter3.addItem(new IconTextItem(res.getDrawable(R.drawable.p_naver2), str, link, data));
		
		str = "네이버 영어사전"; link = "http://m.endic.naver.com/"; data = "0";
		adapter3.addItem(new IconTextItem(res.getDrawable(R.drawable.p_naver2), str, link, data));
		
		str = "네이버 일본어사전"; link = "http://m.jpdic.naver.com/main.nhn"; data = "0";
		adapter3.addItem(new IconTextItem(res.getDrawable(R.drawable.p_naver2), str, link, data));	
		
		str = "네이버 한자사전"; link = "http://m.hanja.naver.com/"; data = "0";
		adapter3.addItem(new IconTextItem(res.getDrawable(R.drawable.p_naver2), str, link, data));
			
		str = "네이버 일본어번역"; link = "http://m.search.naver.com/search.naver?query=%EC%9D%BC%EB%B3%B8%EC%96%B4%EB%B2%88%EC%97%AD"; data = "0";
		adapter3.addItem(new IconTextItem(res.getDrawable(R.drawable.p_naver2), str, link, data));	
		
		myListview3.setAdapter(adapter3);
		myListview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
				// Reads from adapter3. Copying this block into another list without changing the
				// captured adapter would open the wrong entry.
				List1.URL1 = ((IconTextItem)adapter3.getItem(position)).getData()[1];
				
				if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false)) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(List1.URL1));
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);		
				} else {
					Intent intent = new Intent(Tab4.this, List1.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}							
				
			}
		});	
					
		// Fourth list: same construction and tap handling, backed by adapter4.
		myListview4 = (ListView) findViewById(R.id.con_listview4);
		final IconTextListAdapter adapter4 = new IconTextListAdapter(this);
		
		res = getResources();
				
		// Several entries in this list point at an intermediary redirect address instead of the
		// destination site. The label and icon describe the destination, while the stored link is
		// the redirect.
		str = "11번가"; link = "https://click.linkprice.com/click.php?m=11st&a=AFFILIATE_ID&l=0000"; data = "0";
		adapter4.addItem(new IconTextItem(res.getDrawable(R.drawable.s_sibil), str, link, data));
		
		str = "옥션"; link = "https://click.linkprice.com/click.php?m=auction&a=AFFILIATE_ID&l=0000"; data = "0";
		adapter4.addItem(new IconTextItem(res.getDrawable(R.drawable.s_auction), str, link, data));
		
		str = "GS SHOP"; link = "http://click.linkprice.com/click.php?m=gseshop&a=AFFILIATE_ID&l=0000"; data = "0";
		adapter4.addItem(new IconTextItem(res.getDrawable(R.drawable.s_gs), str, link, data));
		
		str = "이마트몰"; link = "http://emart.ssg.com/"; data = "0";
		adapter4.addItem(new IconTextItem(res.getDrawable(R.drawable.s_emart), str, link, data));
		
		str = "신세계몰"; link = "http://click.linkprice.com/click.php?m=cybermall&a=AFFILIATE_ID&l=0000"; data = "0";
		adapter4.addItem(new IconTextItem(res.getDrawable(R.drawable.s_ssg), str, link, data));	
		
		str = "Hmall"; link = "http://click.linkprice.com/click.php?m=hmall&a=AFFILIATE_ID_2&l=0000"; data = "0";
		adapter4.addItem(new IconTextItem(res.getDrawable(R.drawable.s_hmall), str, link, data));
		
		str = "교보문고"; link = "http://m.kyobobook.com/"; data = "0";
		adapter4.addItem(new IconTextItem(res.getDrawable(R.drawable.s_kyobo), str, link, data));
		
		str = "리디북스"; link = "http://ridibooks.com/"; data = "0";
		adapter4.addItem(new IconTextItem(res.getDrawable(R.drawable.s_ridi), str, link, data));
		
		str = "알라딘"; link = "http://www.aladin.co.kr/m/main.aspx"; data = "0";
		adapter4.addItem(new IconTextItem(res.getDrawable(R.drawable.s_aladin), str, link, data));
		
		str = "YES24"; link = "http://m.yes24.com/"; data = "0";
		adapter4.addItem(new IconTextItem(res.getDrawable(R.drawable.s_yes24), str, link, data));

		myListview4.setAdapter(adapter4);
		myListview4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
				// Same flow as the other lists. The value written here replaces whatever link a
				// previous tap on any list stored.
				List1.URL1 = ((IconTextItem)adapter4.getItem(position)).getData()[1];
				
				if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false)) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(List1.URL1));
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);		
				} else {
					Intent intent = new Intent(Tab4.this, List1.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}							
				
			}
		});	
		
		// Runs after setContentView so the panel and button lookups in setTabAction find their
		// views.
		setTabAction();
	}

	/**
	 * When this activity is hosted inside another activity, getParent is non-null and the back
	 * press goes to the host, which decides what back does for the whole screen. Standalone, the
	 * default behaviour finishes this activity.
	 */
	public void onBackPressed() {
		try {
			if (getParent() != null) {
				getParent().onBackPressed();
			} else {
				super.onBackPressed();
			}
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
	}

	/**
	 * Each button shows exactly one of the four panels and hides the other three. For example,
	 * tapping btn3 sets tab3 VISIBLE and tab1, tab2 and tab4 GONE. Nothing here sets a starting
	 * state, so which panel appears first is decided by the layout file.
	 */
	private void setTabAction() {
		// The panels are final so the button listeners can capture them. The layout must define
		// tab1 to tab4, or a null reference is captured and the first click on any button throws.
		final LinearLayout tab1 = (LinearLayout) findViewById(R.id.tab1);
		final LinearLayout tab2 = (LinearLayout) findViewById(R.id.tab2);
		final LinearLayout tab3 = (LinearLayout) findViewById(R.id.tab3);
		final LinearLayout tab4 = (LinearLayout) findViewById(R.id.tab4);
		
		// If the layout has no btn1, findViewById returns null and setOnClickListener throws
		// during onCreate.
		Button btn1 = (Button) findViewById(R.id.btn1);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tab1.setVisibility(View.VISIBLE);
				// GONE rather than INVISIBLE, so hidden panels take no space and the visible panel
				// fills the area they shared.
				tab2.setVisibility(View.GONE);
				tab3.setVisibility(View.GONE);
				tab4.setVisibility(View.GONE);
			}
		});
		
		Button btn2 = (Button) findViewById(R.id.btn2);
		btn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tab1.setVisibility(View.GONE);
				tab2.setVisibility(View.VISIBLE);
				tab3.setVisibility(View.GONE);
				tab4.setVisibility(View.GONE);
			}
		});
		
		Button btn3 = (Button) findViewById(R.id.btn3);
		btn3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tab1.setVisibility(View.GONE);
				tab2.setVisibility(View.GONE);
				tab3.setVisibility(View.VISIBLE);
				tab4.setVisibility(View.GONE);
			}
		});
		
		Button btn4 = (Button) findViewById(R.id.btn4);
		btn4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tab1.setVisibility(View.GONE);
				tab2.setVisibility(View.GONE);
				tab3.setVisibility(View.GONE);
				tab4.setVisibility(View.VISIBLE);
			}
		});
	}
	
}
