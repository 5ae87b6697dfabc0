/*
 * Builds a portal screen of five switchable link lists and a top bar of shortcut entries, and
 * opens a chosen link either in an outside app or in the List1 activity, depending on the sys_op3
 * preference. onCreate fills the first list through addListItem, which reads up to 20 user slots
 * and a long run of boolean show flags from MainActivity's shared preferences; the other four
 * lists are built from fixed arrays. The first list carries a header WebView prepared by
 * webvew_add, which loads a remote page or a bundled offline page depending on getNetworkType. The
 * add, edit and delete dialogs write the user slots back to the same preferences. Every list click
 * stores its URL in the static List1.URL1, which List1 reads after it starts.
 */
package com.taldezo.News;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Activity hosting the five link lists; the list, header and adapter fields below are filled
 * during onCreate and read by the click listeners, the dialogs and onDestroy.
 */
public class Tab1 extends Activity {

	/**
	 * One ListView per tab layout; setTabAction toggles the visibility of their containers, and
	 * only myListview gets the header and the user slots.
	 */
	ListView myListview;
	ListView myListview2;
	ListView myListview3;
	ListView myListview4;
	ListView myListview5;

	/**
	 * Header row inflated from list_add in onCreate; it holds the WebView that webvew_add looks
	 * up, so it must exist before webvew_add runs, and onDestroy sets it back to null.
	 */
	View header = null;
	/**
	 * WebView inside the header; onDestroy tears it down and sets it to null, and that null check
	 * keeps a second teardown from running.
	 */
	WebView webview = null;

	/**
	 * Adapter of the first list, replaced by each addListItem call; the first list's click and
	 * long-click listeners read this field at click time rather than a captured copy.
	 */
	IconTextListAdapter adapter;
	IconTextView temp;
	/**
	 * Resources cached by addListItem and used to look up every icon drawable of the first list.
	 */
	Resources res;

	/**
	 * Top-bar entries: the first four open fixed URLs through the same sys_op3 choice as the
	 * lists, and the fifth opens Setup.
	 */
	TextView mTc1;
	TextView mTc2;
	TextView mTc3;
	TextView mTc4;
	TextView mTc5;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );

		setContentView( R.layout.tab1 );

		myListview = (ListView) findViewById( R.id.con_listview );
		// Inflated with a null parent because it is attached later through addHeaderView, not
		// placed into the layout directly.
		header = getLayoutInflater().inflate( R.layout.list_add, null );
		webvew_add();

		mTc1 = (TextView) findViewById( R.id.mainTop1 );
		mTc2 = (TextView) findViewById( R.id.mainTop2 );
		mTc3 = (TextView) findViewById( R.id.mainTop3 );
		mTc4 = (TextView) findViewById( R.id.mainTop4 );
		mTc5 = (TextView) findViewById( R.id.mainTop5 );

		// Creates the adapter field; it must run before setAdapter below, or the first list would
		// get a null adapter.
		addListItem();

		// 추가가능 타이틀 광고용
		myListview.addHeaderView( header );

		// The header is added just above, before the adapter is set; on older platform versions
		// ListView rejects addHeaderView once an adapter is already attached.
		myListview.setAdapter( adapter );
		myListview.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
				// The header takes position 0 in the ListView, so the adapter item for the first
				// visible row sits at position 1 and its adapter index is position minus one.
				IconTextItem curItem = (IconTextItem) adapter.getItem( position - 1 ); // 헤더 추가되서 -1 해줌
				String[] currentitem = curItem.getData();
				// The URL is stored statically before the tag is checked, so tag rows such as the
				// hide/show row leave their empty URL in List1.URL1 as well.
				List1.URL1 = currentitem[1];
				String gubun = currentitem[2];
				// Tag "1" marks the hide/show row and opens MainActivity's dialog, "3" marks the
				// add-bookmark row, and any other tag, including "0" and "ADD,n", opens the row's
				// URL.
				if (gubun == "1") { // 신문 숨김/보임 선택
					MainActivity.Tab1ListDialog( Tab1.this );
				}
				else if (gubun == "3") { // 추가 설정 선택
					ListAddDialog();
				}
				else {

					// Missing preference reads as false, so by default links open inside the app
					// through List1.
					boolean dialog_op = MainActivity.defaultSharedPref.getBoolean( "sys_op3", false );

					if (dialog_op) {
						// ACTION_VIEW hands the URL to whatever app the system picks for it; List1
						// is not involved on this path.
						Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( List1.URL1 ) );
						intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
						startActivity( intent );
					}
					else {
						// List1 is started with no extras; it reads the URL from the static
						// List1.URL1 set just above, so that assignment must come first.
						Intent i = new Intent( com.taldezo.News.Tab1.this, List1.class );
						i.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
						startActivity( i );
					}
				}
			}
		} );

		// Long press acts only on user slot rows, whose tag starts with "ADD"; other rows return
		// false so the press is not consumed.
		myListview.setOnItemLongClickListener( new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick( AdapterView<?> arg0, View arg1, int arg2, long arg3 ) {
				IconTextItem curItem = (IconTextItem) adapter.getItem( arg2 - 1 ); // 헤더 추가되서 -1 해줌
				String[] currentitem = curItem.getData();
				List1.URL1 = currentitem[1];
				String gubun = currentitem[2];

				if (gubun.startsWith( "ADD" )) {
					// A slot tag such as "ADD,7" splits into {"ADD", "7"}, so AddData[1] carries
					// the 1-based slot number.
					String[] AddData = gubun.toString().split( "," );

					AlertDialog.Builder dialog = new AlertDialog.Builder( Tab1.this );
					dialog.setTitle( "추가된 리스트" ).setMessage( "해당 리스트를 작업 합니다" ).setPositiveButton( "수정",
							new DialogInterface.OnClickListener() {
								public void onClick( DialogInterface dialog, int which ) {
									// Slot 7 becomes index 6 here; ListEditDialog and
									// ListDelDialog add one back, so both end up on the keys
									// tab1_list1_add7_1 and tab1_list1_add7_2.
									ListEditDialog( Integer.parseInt( AddData[1].toString() ) - 1 );
								}
							} ).setNegativeButton( "삭제", new DialogInterface.OnClickListener() {
						@Override
						public void onClick( DialogInterface arg0, int arg1 ) {
							ListDelDialog( Integer.parseInt( AddData[1].toString() ) - 1 );
						}
					} );
					AlertDialog addDialog = dialog.create();
					addDialog.show(); // 보여줌!
					// Returning true consumes the long press so no normal click follows for this
					// row.
					return true;
				}
				else {
					return false;
				}
			}
		} );

		// ***************** 데일리 경제
		myListview2 = (ListView) findViewById( R.id.con_listview2 );

		// Fixed economy list with no header row, so click positions map directly to adapter
		// indexes.
		final IconTextListAdapter adapter2 = new IconTextListAdapter( this );
		Resources res2 = getResources();

		// Each pair holds the page URL and the tag "0", which marks a plain link; only index 0 and
		// 1 are passed on to IconTextItem.
		String[] temp1 = { "http://m.kdpress.co.kr/", "0" };
		String[] temp2 = { "http://m.mk.co.kr/", "0" };
		String[] temp3 = { "http://m.mt.co.kr/", "0" };
		String[] temp4 = { "http://m.businesspost.co.kr/", "0" };
		String[] temp5 = { "http://www.sedaily.com/", "0" };
		String[] temp6 = { "http://m.asiae.co.kr/", "0" };
		String[] temp7 = { "http://m.asiatoday.co.kr/", "0" };
		String[] temp8 = { "http://m.kr.ajunews.com/", "0" };
		String[] temp9 = { "http://m.edaily.co.kr/", "0" };
		String[] temp10 = { "http://m.fnnews.com/", "0" };
		String[] temp11 = { "https://www.hankyung.com/", "0" };
		String[] temp12 = { "http://m.heraldbiz.com/", "0" };

		adapter2.addItem( new IconTextItem( res2.getDrawable( R.drawable.n_dk ), "데일리 경제", temp1[0], temp1[1] ) );
		adapter2.addItem( new IconTextItem( res2.getDrawable( R.drawable.n_mk ), "매일경제", temp2[0], temp2[1] ) );
		adapter2.addItem( new IconTextItem( res2.getDrawable( R.drawable.n_mt ), "머니투데이", temp3[0], temp3[1] ) );
		adapter2.addItem( new IconTextItem( res2.getDrawable( R.drawable.n_bnp ), "비즈니스포스트", temp4[0], temp4[1] ) );
		adapter2.addItem( new IconTextItem( res2.getDrawable( R.drawable.n_hankooksk ), "서울경제", temp5[0], temp5[1] ) );
		adapter2.addItem( new IconTextItem( res2.getDrawable( R.drawable.n_asia ), "아시아경제", temp6[0], temp6[1] ) );
		adapter2.addItem( new IconTextItem( res2.getDrawable( R.drawable.n_at ), "아시아투데이", temp7[0], temp7[1] ) );
		adapter2.addItem( new IconTextItem( res2.getDrawable( R.drawable.n_aju ), "아주경제", temp8[0], temp8[1] ) );
		adapter2.addItem( new IconTextItem( res2.getDrawable( R.drawable.n_eday ), "이데일리", temp9[0], temp9[1] ) );
		adapter2.addItem( new IconTextItem( res2.getDrawable( R.drawable.n_fnn ), "파이낸셜 뉴스", temp10[0], temp10[1] ) );
		adapter2.addItem( new IconTextItem( res2.getDrawable( R.drawable.n_hk ), "한국경제", temp11[0], temp11[1] ) );
		adapter2.addItem( new IconTextItem( res2.getDrawable( R.drawable.n_herald ), "헤럴드경제", temp12[0], temp12[1] ) );

		// The adapter is fully filled before it is attached, and nothing adds to it later.
		myListview2.setAdapter( adapter2 );

		myListview2.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
				// No header offset here, unlike the first list, because this list has no header
				// view.
				IconTextItem curItem = (IconTextItem) adapter2.getItem( position );
				String[] currentitem = curItem.getData();
				List1.URL1 = currentitem[1];

				// Same sys_op3 choice as the first list: true opens an outside app, false opens
				// List1.
				boolean dialog_op = MainActivity.defaultSharedPref.getBoolean( "sys_op3", false );

				if (dialog_op) {
					Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( List1.URL1 ) );
					intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( intent );
				}
				else {
					Intent i = new Intent( com.taldezo.News.Tab1.this, List1.class );
					i.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( i );
				}

			}
		} );

		// ////////// 엔터메인 TAB3- 스포츠

		myListview3 = (ListView) findViewById( R.id.con_listview3 );

		// Fixed entertainment and sports list built the same way as the economy list, with twelve
		// entries and tag "0" on each.
		final IconTextListAdapter adapter3 = new IconTextListAdapter( this );
		Resources res3 = getResources();

		String[] temp3_1 = { "http://www.dispatch.co.kr/", "0" };
		String[] temp3_2 = { "http://m.mydaily.co.kr/", "0" };
		String[] temp3_3 = { "http://m.sports.khan.co.kr/", "0" };
		String[] temp3_4 = { "http://sports.donga.com/", "0" };
		String[] temp3_5 = { "http://m.sportsseoul.com", "0" };
		String[] temp3_6 = { "http://m.sportschosun.com/", "0" };
		String[] temp3_7 = { "http://www.stoo.com/", "0" };
		String[] temp3_8 = { "http://sports.hankooki.com/", "0" };
		String[] temp3_9 = { "http://m.isplus.joins.com/", "0" };
		String[] temp3_10 = { "http://m.inews24.com/php/news_list.php?g_menu=708999", "0" };
		String[] temp3_11 = { "http://m.sporbiz.co.kr/", "0" };
		String[] temp3_12 = { "http://mosen.mt.co.kr/", "0" };

		adapter3.addItem( new IconTextItem( res3.getDrawable( R.drawable.n_dp ), "디스패치", temp3_1[0], temp3_1[1] ) );
		adapter3.addItem( new IconTextItem( res3.getDrawable( R.drawable.n_mydaily ), "마이데일리", temp3_2[0], temp3_2[1] ) );
		adapter3.addItem( new IconTextItem( res3.getDrawable( R.drawable.n_skh ), "스포츠경향", temp3_3[0], temp3_3[1] ) );
		adapter3.addItem( new IconTextItem( res3.getDrawable( R.drawable.n_sda ), "스포츠동아", temp3_4[0], temp3_4[1] ) );
		adapter3.addItem( new IconTextItem( res3.getDrawable( R.drawable.n_ss ), "스포츠서울", temp3_5[0], temp3_5[1] ) );
		adapter3.addItem( new IconTextItem( res3.getDrawable( R.drawable.n_sj ), "스포츠조선", temp3_6[0], temp3_6[1] ) );
		adapter3.addItem( new IconTextItem( res3.getDrawable( R.drawable.n_stoo ), "스포츠투데이", temp3_7[0], temp3_7[1] ) );
		adapter3.addItem( new IconTextItem( res3.getDrawable( R.drawable.n_hankooksp ), "스포츠한국", temp3_8[0], temp3_8[1] ) );
		adapter3.addItem( new IconTextItem( res3.getDrawable( R.drawable.n_sis ), "일간스포츠", temp3_9[0], temp3_9[1] ) );
		adapter3.addItem( new IconTextItem( res3.getDrawable( R.drawable.n_inews24 ), "조이뉴스24", temp3_10[0], temp3_10[1] ) );
		adapter3.addItem( new IconTextItem( res3.getDrawable( R.drawable.n_sporbiz ), "한국스포츠경제", temp3_11[0], temp3_11[1] ) );
		adapter3.addItem( new IconTextItem( res3.getDrawable( R.drawable.n_osen ), "OSEN", temp3_12[0], temp3_12[1] ) );

		myListview3.setAdapter( adapter3 );

		myListview3.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
				// Position is used as the adapter index directly, since this list has no header
				// row.
				IconTextItem curItem = (IconTextItem) adapter3.getItem( position );
				String[] currentitem = curItem.getData();
				List1.URL1 = currentitem[1];

				boolean dialog_op = MainActivity.defaultSharedPref.getBoolean( "sys_op3", false );

				if (dialog_op) {
					Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( List1.URL1 ) );
					intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( intent );
				}
				else {
					Intent i = new Intent( com.taldezo.News.Tab1.this, List1.class );
					i.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( i );
				}

			}
		} );

		// //////////////////////////////////////////////////////
		// 특정 뉴스사 및 신문사
		myListview4 = (ListView) findViewById( R.id.con_listview4 );

		// Fixed opinion and column list; several outlets from the other lists appear again here
		// with section-specific URLs.
		final IconTextListAdapter adapter4 = new IconTextListAdapter( this );
		Resources res4 = getResources();

		// All entries use tag "0"; the array name is out of sequence but it is still the first
		// item added below.
		String[] temp4_4_4 = { "http://m.khan.co.kr/opinion", "0" };
		String[] temp4_1 = { "http://m.kmib.co.kr/list.asp?sid1=opi", "0" };
		String[] temp4_2 = { "http://m.news.naver.com/opinion/home.nhn", "0" };
		String[] temp4_3 = { "http://m.nocutnews.co.kr/news/list?c1=282", "0" };
		String[] temp4_4 = { "http://news.donga.com/Column", "0" };
		String[] temp4_5 = { "https://m.mk.co.kr/opinion/", "0" };
		String[] temp4_6 = { "http://www.mediatoday.co.kr/?mod=news&act=articleList&sc_code=2037454751", "0" };
		String[] temp4_7 = { "http://m.sedaily.com/RankAll/GG", "0" };
		String[] temp4_8 = { "http://m.seoul.co.kr/news/newsList.php?section=editOpinion&cp=seoul", "0" };
		String[] temp4_9 = { "http://m.segye.com/category/0101100000000", "0" };
		String[] temp4_10 = { "http://m.edaily.co.kr/news/opinion/default.html", "0" };
		String[] temp4_11 = { "http://m.etnews.com/news/section.html?p=column", "0" };
		String[] temp4_12 = { "http://www.chosun.com/opinion/", "0" };
		String[] temp4_13 = { "http://www.joongang.co.kr/opinion", "0" };
		String[] temp4_14 = { "http://www.fnnews.com/series/3654", "0" };
		String[] temp4_15 = { "http://m.hani.co.kr/arti/opinion/home01.html", "0" };
		String[] temp4_16 = { "https://www.hankyung.com/", "0" };
		String[] temp4_17 = { "http://m.hankookilbo.com/Opinion", "0" };
		String[] temp4_18 = { "http://m.heraldbiz.com/list.php?ct=010103000000", "0" };

		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.n_kh ), "경향신문", temp4_4_4[0], temp4_4_4[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.n_kmib ), "국민일보", temp4_1[0], temp4_1[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.p_naver2 ), "네이버 뉴스 사설", temp4_2[0], temp4_2[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.s_nocut ), "노컷뉴스", temp4_3[0], temp4_3[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.n_donga ), "동아일보", temp4_4[0], temp4_4[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.n_mk ), "매일경제", temp4_5[0], temp4_5[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.s_mediatoday ), "미디어오늘", temp4_6[0], temp4_6[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.n_hankooksk ), "서울경제", temp4_7[0], temp4_7[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.n_seoul ), "서울신문", temp4_8[0], temp4_8[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.n_segye ), "세계일보", temp4_9[0], temp4_9[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.n_eday ), "이데일리", temp4_10[0], temp4_10[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.j_etn ), "전자신문", temp4_11[0], temp4_11[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.n_chosun ), "조선일보", temp4_12[0], temp4_12[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.n_jungang ), "중앙일보", temp4_13[0], temp4_13[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.n_fnn ), "파이낸셜 뉴스", temp4_14[0], temp4_14[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.n_hkr ), "한겨레", temp4_15[0], temp4_15[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.n_hk ), "한국경제", temp4_16[0], temp4_16[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.n_hankook ), "한국일보", temp4_17[0], temp4_17[1] ) );
		adapter4.addItem( new IconTextItem( res4.getDrawable( R.drawable.n_herald ), "헤럴드경제", temp4_18[0], temp4_18[1] ) );

		myListview4.setAdapter( adapter4 );

		myListview4.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
				// Same open path as the other fixed lists: store the URL, then branch on sys_op3.
				IconTextItem curItem = (IconTextItem) adapter4.getItem( position );
				String[] currentitem = curItem.getData();
				List1.URL1 = currentitem[1];

				boolean dialog_op = MainActivity.defaultSharedPref.getBoolean( "sys_op3", false );

				if (dialog_op) {
					Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( List1.URL1 ) );
					intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( intent );
				}
				else {
					Intent i = new Intent( com.taldezo.News.Tab1.this, List1.class );
					i.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( i );
				}

			}
		} );

		// ////////////////////////////////////////////////날씨정보 시작
		myListview5 = (ListView) findViewById( R.id.con_listview5 );

		// Fixed list of weather, search, chart and shopping links; search entries carry their
		// query already percent-encoded in the URL.
		final IconTextListAdapter adapter5 = new IconTextListAdapter( this );
		Resources res5 = getResources();

		String[] temp5_1 = { "http://m.weather.naver.com/m/nationWetr.nhn#idx=0", "0" };
		String[] temp5_2 = { "http://www.weather.go.kr/", "0" };
		String[] temp5_3 = { "http://m.search.naver.com/search.naver?query=%EB%AF%B8%EC%84%B8%EB%A8%BC%EC%A7%80&where=m&sm=mtp_hty", "0" };
		String[] temp5_4 = { "http://m.stock.naver.com/", "0" };
		String[] temp5_5 = { "http://m.search.naver.com/search.naver?query=%EB%9D%A0%EB%B3%84%EC%9A%B4%EC%84%B8&where=m&sm=mtp_hty", "0" };
		String[] temp5_6 = { "https://m.search.naver.com/search.naver?sm=mtp_hty.top&where=m&query=%ED%99%98%EC%9C%A8", "0" };
		String[] temp5_7 = { "http://m.map.naver.com/map.nhn?&traffic=on", "0" };
		String[] temp5_8 = { "https://sports.news.naver.com/kbaseball/index", "0" };
		String[] temp5_9 = { "http://m.search.naver.com/search.naver?query=%EC%8A%A4%ED%8F%AC%EC%B8%A0+%EA%B2%BD%EA%B8%B0%EC%9D%BC%EC%A0%95&where=m&sm=mtp_hty", "0" };
		String[] temp5_10 = { "http://m.search.naver.com/search.naver?query=tv+%ED%8E%B8%EC%84%B1%ED%91%9C&where=m&sm=mtp_sug.top&qdt=0&acq=tv%ED%8E%B8&acr=1", "0" };
		String[] temp5_11 = { "http://m.search.daum.net/search?w=tot&nil_mtopsearch=suggest&q=tv%EC%8B%9C%EC%B2%AD%EB%A5%A0", "0" };
		String[] temp5_12 = { "http://m.health.naver.com/fitness/yoga/programList.nhn", "0" };
		String[] temp5_13 = { "http://m.movie.naver.com/m/category/movie/CurrentMovie.nhn?sortType=0", "0" };
		String[] temp5_14 = { "http://m.bugs.co.kr/chart", "0" };
		String[] temp5_15 = { "http://m.land.naver.com/", "0" };
		String[] temp5_16 = { "http://m.search.daum.net/search?w=tot&nil_mtopsearch=btn&DA=YZRR&q=%EA%B5%AD%EA%B0%80%EB%B3%84+1%EC%9D%B8%EB%8B%B9+GDP+%EC%88%9C%EC%9C%84", "0" };
		String[] temp5_17 = { "https://m.search.naver.com/search.naver?query=%ED%95%B4%EC%99%B8%EC%A0%84%ED%99%94%EC%82%AC%EC%9A%A9%EB%B0%A9%EB%B2%95&where=m&sm=mtp_hty", "0" };
		String[] temp5_18 = { "http://click.linkprice.com/click.php?m=gseshop&a=AFFILIATE_ID_1&l=0000", "0" };
		String[] temp5_19 = { "http://click.linkprice.com/click.php?m=11st&a=AFFILIATE_ID_2&l=0000", "0" };
		String[] temp5_20 = { "http://click.linkprice.com/click.php?m=auction&a=AFFILIATE_ID_1&l=0000", "0" };

		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.p_naver2 ), "날씨", temp5_1[0], temp5_1[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.i_kisang ), "기상청", temp5_2[0], temp5_2[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.p_naver2 ), "미세먼지", temp5_3[0], temp5_3[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.p_naver2 ), "주가", temp5_4[0], temp5_4[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.p_naver2 ), "띠별운세", temp5_5[0], temp5_5[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.p_naver2 ), "환율", temp5_6[0], temp5_6[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.p_naver2 ), "교통정보", temp5_7[0], temp5_7[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.p_naver2 ), "프로야구", temp5_8[0], temp5_8[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.p_naver2 ), "스포츠일정/결과", temp5_9[0], temp5_9[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.p_naver2 ), "TV편성", temp5_10[0], temp5_10[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.p_daum2 ), "TV시청률", temp5_11[0], temp5_11[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.p_naver2 ), "오늘의 운동", temp5_12[0], temp5_12[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.p_naver2 ), "영화순위", temp5_13[0], temp5_13[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.i_bugs ), "음악순위", temp5_14[0], temp5_14[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.p_naver2 ), "부동산 정보", temp5_15[0], temp5_15[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.p_daum2 ), "국가별 국민소득", temp5_16[0], temp5_16[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.p_naver2 ), "해외 전화사용법", temp5_17[0], temp5_17[1] ) );

		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.s_gs ), "GS SHOP", temp5_18[0], temp5_18[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.s_sibil ), "11번가", temp5_19[0], temp5_19[1] ) );
		adapter5.addItem( new IconTextItem( res5.getDrawable( R.drawable.s_auction ), "옥션", temp5_20[0], temp5_20[1] ) );
		// Set after all twenty items are added, so the list shows the whole fixed set at once.
		myListview5.setAdapter( adapter5 );

		myListview5.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
				// Position maps directly to the adapter index because this list has no header row.
				IconTextItem curItem = (IconTextItem) adapter5.getItem( position );
				String[] currentitem = curItem.getData();
				List1.URL1 = currentitem[1];

				boolean dialog_op = MainActivity.defaultSharedPref.getBoolean( "sys_op3", false );

				if (dialog_op) {
					Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( List1.URL1 ) );
					intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( intent );
				}
				else {
					Intent i = new Intent( com.taldezo.News.Tab1.this, List1.class );
					i.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( i );
				}

			}
		} );

		// ////////////////////////////////////////////////////////////////////////날씨정보 마지막
		// 탭바

		setTabAction();

		// Each of the first four top-bar entries writes its own fixed URL into List1.URL1 and then
		// follows the same sys_op3 choice as the list rows.
		mTc1.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View arg0 ) {
				// The URL must be set before List1 starts, since List1 reads only this static
				// field.
				List1.URL1 = "http://m.naver.com";
				boolean dialog_op = MainActivity.defaultSharedPref.getBoolean( "sys_op3", false );

				if (dialog_op) {
					Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( List1.URL1 ) );
					intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( intent );
				}
				else {
					Intent i = new Intent( com.taldezo.News.Tab1.this, List1.class );
					i.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( i );
				}
			}
		} );

		// Same flow as the first top-bar entry with a different fixed URL.
		mTc2.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View arg0 ) {
				List1.URL1 = "http://m.daum.net";
				boolean dialog_op = MainActivity.defaultSharedPref.getBoolean( "sys_op3", false );

				if (dialog_op) {
					Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( List1.URL1 ) );
					intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( intent );
				}
				else {
					Intent i = new Intent( com.taldezo.News.Tab1.this, List1.class );
					i.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( i );
				}
			}
		} );

		// Opens the same weather URL as the first entry of the fifth list.
		mTc3.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View arg0 ) {
				List1.URL1 = "http://m.weather.naver.com/m/nationWetr.nhn#idx=0";
				boolean dialog_op = MainActivity.defaultSharedPref.getBoolean( "sys_op3", false );

				if (dialog_op) {
					Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( List1.URL1 ) );
					intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( intent );
				}
				else {
					Intent i = new Intent( com.taldezo.News.Tab1.this, List1.class );
					i.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( i );
				}
			}
		} );

		// Same flow, pointing at a stock index page.
		mTc4.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View arg0 ) {
				List1.URL1 = "http://m.stock.naver.com/index.nhn";
				boolean dialog_op = MainActivity.defaultSharedPref.getBoolean( "sys_op3", false );

				if (dialog_op) {
					Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( List1.URL1 ) );
					intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( intent );
				}
				else {
					Intent i = new Intent( com.taldezo.News.Tab1.this, List1.class );
					i.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( i );
				}
			}
		} );

		// Unlike the other four entries, this one does not touch List1.URL1 and always opens Setup
		// inside the app, whatever sys_op3 holds.
		mTc5.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View arg0 ) {
				// The static MainActivity.startSetupreading is set to 0 before Setup starts, so
				// Setup sees that value when it opens.
				MainActivity.startSetupreading = 0;
				Intent s = new Intent( com.taldezo.News.Tab1.this, Setup.class );
				startActivity( s );
			}
		} );

	}

	/**
	 * Wires five buttons to five tab containers; each click makes its own container VISIBLE and
	 * the other four GONE, so exactly one container shows after any click.
	 */
	private void setTabAction() {
		// Final locals are needed because the anonymous listeners below capture them.
		final LinearLayout tab1 = (LinearLayout) findViewById( R.id.tab1 );
		final LinearLayout tab2 = (LinearLayout) findViewById( R.id.tab2 );
		final LinearLayout tab3 = (LinearLayout) findViewById( R.id.tab3 );
		final LinearLayout tab4 = (LinearLayout) findViewById( R.id.tab4 );
		final LinearLayout tab5 = (LinearLayout) findViewById( R.id.tab5 );
		Button btn1 = (Button) findViewById( R.id.btn1 );
		Button btn2 = (Button) findViewById( R.id.btn2 );
		Button btn3 = (Button) findViewById( R.id.btn3 );
		Button btn4 = (Button) findViewById( R.id.btn4 );
		Button btn5 = (Button) findViewById( R.id.btn5 );

		btn1.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				// GONE rather than INVISIBLE, so hidden containers also take no layout space.
				tab1.setVisibility( View.VISIBLE );
				tab2.setVisibility( View.GONE );
				tab3.setVisibility( View.GONE );
				tab4.setVisibility( View.GONE );
				tab5.setVisibility( View.GONE );
			}
		} );
		btn2.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				tab1.setVisibility( View.GONE );
				tab2.setVisibility( View.VISIBLE );
				tab3.setVisibility( View.GONE );
				tab4.setVisibility( View.GONE );
				tab5.setVisibility( View.GONE );
			}
		} );
		btn3.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				tab1.setVisibility( View.GONE );
				tab2.setVisibility( View.GONE );
				tab3.setVisibility( View.VISIBLE );
				tab4.setVisibility( View.GONE );
				tab5.setVisibility( View.GONE );
			}
		} );
		btn4.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				tab1.setVisibility( View.GONE );
				tab2.setVisibility( View.GONE );
				tab3.setVisibility( View.GONE );
				tab4.setVisibility( View.VISIBLE );
				tab5.setVisibility( View.GONE );
			}
		} );
		btn5.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				tab1.setVisibility( View.GONE );
				tab2.setVisibility( View.GONE );
				tab3.setVisibility( View.GONE );
				tab4.setVisibility( View.GONE );
				tab5.setVisibility( View.VISIBLE );
			}
		} );
	}

	/**
	 * Configures the header WebView and loads its first page; it needs header to be inflated
	 * already, because the WebView is looked up inside header rather than in the activity layout.
	 */
	private void webvew_add() {

		// 요기부터 광고 나오는구간------------------------------------------------------------------------------------
		webview = (WebView) header.findViewById( R.id.webview_add );
		// Gray background shows while no page has been drawn yet.
		webview.setBackgroundColor( Color.parseColor( "#dedede" ) );

		// webview 성능 @@
		webview.setLayerType( View.LAYER_TYPE_SOFTWARE, null );
		// Disables cache use, so each load fetches the page again instead of reusing a stored
		// copy.
		webview.getSettings().setCacheMode( WebSettings.LOAD_NO_CACHE ); // lose cache

		webview.getSettings().setRenderPriority( WebSettings.RenderPriority.HIGH );

		// JavaScript is on, but pop-up windows are off in the next two settings, so pages cannot
		// open new windows by themselves.
		webview.getSettings().setJavaScriptEnabled( true );
		webview.getSettings().setSupportMultipleWindows( false );
		webview.getSettings().setJavaScriptCanOpenWindowsAutomatically( false );
		// Together with setUseWideViewPort, this fits a wide page to the header's width instead of
		// showing it zoomed in.
		webview.getSettings().setLoadWithOverviewMode( true );
		webview.getSettings().setUseWideViewPort( true );
		webview.setVerticalScrollBarEnabled( false );
		webview.setHorizontalScrollBarEnabled( false );

		// The client replaces failed loads with the bundled page and sends link taps out of the
		// WebView.
		webview.setWebViewClient( new WebViewClient() {
			@Override
			public void onReceivedError( WebView view, int errorCode, String description, String failingUrl ) {
				// Any load error swaps in the bundled offline page, so the header shows that page
				// rather than the built-in error page.
				webview.loadUrl( "file:///android_asset/offline.html" ); // Load a web page from our local assets when loading fails.

				super.onReceivedError( view, errorCode, description, failingUrl );
			}

			public boolean shouldOverrideUrlLoading( WebView view, String url ) {
				if (url.startsWith( "file://" )) {
					return false;
				}
				else {
					// Any other link tapped in the header opens through an outside app, and
					// returning true stops the WebView from loading it itself.
					Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( url ) );
					intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( intent );
					return true;
				}
			}
		} );

		// The bundled page is loaded first so the header shows content at once; when the network
		// check below finds a connection, the next loadUrl replaces it.
		webview.loadUrl( "file:///android_asset/offline.html" );

		// Base context is passed only to reach the connectivity system service.
		int network = getNetworkType( getBaseContext() );

		// Codes 1 (wifi) and 2 (mobile) both count as online; only 3 keeps the bundled page.
		if (network != 3) {
			webview.loadUrl( "https://app.newsportal.example/allnews/news-ad.html" );
		}
		else {
			webview.loadUrl( "file:///android_asset/offline.html" ); // Load a web page from our local assets when the network is not available.
		}

	}

	/**
	 * Returns 1 when wifi is connected or connecting, 2 when only mobile is, and 3 otherwise,
	 * including when the lookup fails.
	 */
	private int getNetworkType( Context context ) {
		// Stays 3 when neither wifi nor mobile is connected or connecting.
		int nNetwork = 3; // none network
		try {
			ConnectivityManager cmanager = (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE );
			// getNetworkInfo returns null for a network type the device lacks, and calling
			// getState on it throws the NullPointerException caught below.
			android.net.NetworkInfo.State wifi = cmanager.getNetworkInfo( ConnectivityManager.TYPE_WIFI ).getState();
			// CONNECTING counts as online, so a link that is still coming up already selects the
			// remote page.
			if (wifi == android.net.NetworkInfo.State.CONNECTED || wifi == android.net.NetworkInfo.State.CONNECTING) {
				nNetwork = 1; // WIFI network
			}
			else {
				// Mobile is checked only when wifi is neither connected nor connecting, so wifi
				// wins when both are up.
				android.net.NetworkInfo.State mobile = cmanager.getNetworkInfo( ConnectivityManager.TYPE_MOBILE ).getState();
				if (mobile == android.net.NetworkInfo.State.CONNECTED || mobile == android.net.NetworkInfo.State.CONNECTING) {
					nNetwork = 2; // mobile network
				}
			}
		}
		catch (NullPointerException e) {
			// Only NullPointerException is caught; other exceptions pass up to the caller.
			nNetwork = 3; // get network fail
		}

		return nNetwork;

	}

	// 추가된 리스트 뽑아내서 리스트에 추가 합니다.
	public void addListItem() {
		// 처음에 들어가는 타이틀
		adapter = new IconTextListAdapter( this );
		// A new adapter replaces any earlier one, so each call rebuilds the whole first list from
		// the preferences instead of adding to the old list.
		res = getResources();

		// Name and URL of the current user slot; they are overwritten on each pass of the loop
		// below.
		String main_add1 = "";
		String main_add2 = "";
		int main_add_icon = 0; // 관련있는것들 아이콘 사용

		try {

			// Slots 1 to 20 are read in order, so user entries always come first in the list, in
			// slot order.
			for (int i = 0; i < 20; i++) {
				try {
					// For i = 0 the keys are tab1_list1_add1_1 for the name and tab1_list1_add1_2
					// for the URL.
					main_add1 = MainActivity.defaultSharedPref.getString( "tab1_list1_add" + String.valueOf( i + 1 ) + "_1", "" );
					main_add2 = MainActivity.defaultSharedPref.getString( "tab1_list1_add" + String.valueOf( i + 1 ) + "_2", "" );
				}
				catch (Exception e) {
					// Any read failure blanks the name, so that slot is skipped below.
					main_add1 = "";
				}

				// Empty or single-space names mark a free slot, which is how ListDelDialog's
				// blanking hides a deleted entry.
				if (!main_add1.equals( null ) && !main_add1.equals( "" ) && !main_add1.equals( " " )) {
					// Icons and domains are parallel arrays: the icon at index T goes with the
					// domain at index T.
					int[] main_add3 = {
							R.drawable.p_naver2,
							R.drawable.p_daum2
					};
					String[] main_add4 = {
							"naver.com",
							"daum.net"
					};

					// Default icon, kept when the URL matches neither domain.
					main_add_icon = R.drawable.a_app4;
					try {
						// 관련 도메인 매치시켜 순서대로 해당 도메인 아이콘 가져 옴
						for (int T = 0; T < 2; T++) {
							// First match wins: a URL containing the second domain gets the second
							// icon, and one containing neither keeps a_app4.
							if (main_add2.contains( main_add4[T] )) {
								main_add_icon = main_add3[T];
								break;
							}
						}
					}
					catch (Exception e) {
						main_add_icon = R.drawable.a_app4;
					}

					// Tag "ADD,n" with the 1-based slot number n is what the long-click handler
					// splits to find the slot again.
					adapter.addItem( new IconTextItem( res.getDrawable( main_add_icon ), "+ " + main_add1, main_add2, "ADD," + String.valueOf( i + 1 ) ) ); // 작업용으로 상호값 넣음
				}
			}
		}
		catch (Exception e) {
		}

		// //////////////중간에 추가
		String dp50 = "";
		// Appending "" turns the boolean into "true" or "false"; a missing key reads as false, so
		// that outlet stays hidden until it is turned on.
		dp50 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp50", false ) + "";
		if (dp50.equals( "true" )) {
			// The first flagged entry comes right after the user slots when its flag is on.
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.b_trip ), "트립닷컴-호텔,항공권",
					"https://kr.trip.com/?Allianceid=ALLIANCE_ID&SID=SID_PLACEHOLDER&trip_sub1=&trip_sub3=SUB_ID", "0" ) );
		}

		// Entries appear in the order written here, not in key-number order: for example dp46 sits
		// between dp0 and dp1.
		String dp0 = "";
		dp0 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp0", false ) + "";
		if (dp0.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_kh ), "경향신문", "http://m.khan.co.kr/", "0" ) );
		}

		String dp46 = "";
		dp46 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp46", false ) + "";
		if (dp46.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_kmib ), "국민일보", "http://m.kmib.co.kr/", "0" ) );
		}

		String dp1 = "";
		dp1 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp1", false ) + "";
		if (dp1.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.p_naver2 ), "네이버 뉴스", "http://m.news.naver.com/home.nhn", "0" ) );
		}

		String dp2 = "";
		dp2 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp2", false ) + "";
		if (dp2.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.p_nate2 ), "네이트 뉴스", "http://m.news.nate.com/", "0" ) );
		}

		String dp3 = "";
		dp3 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp3", false ) + "";
		if (dp3.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.s_nocut ), "노컷뉴스", "http://m.nocutnews.co.kr/", "0" ) );
		}

		String dp4 = "";
		dp4 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp4", false ) + "";
		if (dp4.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.s_newsis ), "뉴시스", "http://m.newsis.com/", "0" ) );
		}

		String dp5 = "";
		dp5 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp5", false ) + "";
		if (dp5.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.p_daum2 ), "다음 뉴스", "http://news.daum.net/", "0" ) );
		}

		String dp6 = "";
		dp6 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp6", false ) + "";
		if (dp6.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_dk ), "데일리 경제", "http://m.kdpress.co.kr/", "0" ) );
		}
		String dp7 = "";
		dp7 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp7", false ) + "";
		if (dp7.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_donga ), "동아일보", "http://m.donga.com/", "0" ) );
		}

		String dp8 = "";
		dp8 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp8", false ) + "";
		if (dp8.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_mydaily ), "마이데일리", "http://m.mydaily.co.kr/", "0" ) );
		}

		String dp9 = "";
		dp9 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp9", false ) + "";
		if (dp9.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_mk ), "매일경제", "http://m.mk.co.kr/", "0" ) );
		}

		String dp10 = "";
		dp10 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp10", false ) + "";
		if (dp10.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_mt ), "머니투데이", "http://m.mt.co.kr/", "0" ) );
		}
		String dp11 = "";
		dp11 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp11", false ) + "";
		if (dp11.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_munhwa ), "문화일보", "http://m.munhwa.com/", "0" ) );
		}

		String dp12 = "";
		dp12 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp12", false ) + "";
		if (dp12.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.s_mediatoday ), "미디어오늘", "http://m.mediatoday.co.kr/", "0" ) );
		}

		String dp13 = "";
		dp13 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp13", false ) + "";
		if (dp13.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_hankooksk ), "서울경제", "http://www.sedaily.com/", "0" ) );
		}

		String dp14 = "";
		dp14 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp14", false ) + "";
		if (dp14.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_seoul ), "서울신문", "http://m.seoul.co.kr/index.php", "0" ) );
		}

		String dp15 = "";
		dp15 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp15", false ) + "";
		if (dp15.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_segye ), "세계일보", "http://m.segye.com/", "0" ) );
		}

		// dp39 and dp40 are placed before dp16, so the sports outlets stay grouped together in the
		// list.
		String dp39 = "";
		dp39 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp39", false ) + "";
		if (dp39.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_skh ), "스포츠경향", "http://m.sports.khan.co.kr/", "0" ) );
		}

		String dp40 = "";
		dp40 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp40", false ) + "";
		if (dp40.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_sda ), "스포츠동아", "http://sports.donga.com/", "0" ) );
		}

		String dp16 = "";
		dp16 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp16", false ) + "";
		if (dp16.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_ss ), "스포츠서울", "http://m.sportsseoul.com", "0" ) );
		}

		String dp17 = "";
		dp17 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp17", false ) + "";
		if (dp17.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_sj ), "스포츠조선", "http://m.sportschosun.com/", "0" ) );
		}

		String dp42 = "";
		dp42 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp42", false ) + "";
		if (dp42.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_stoo ), "스포츠투데이", "http://www.stoo.com/", "0" ) );
		}

		String dp18 = "";
		dp18 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp18", false ) + "";
		if (dp18.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_hankooksp ), "스포츠한국", "http://sports.hankooki.com/", "0" ) );
		}

		String dp19 = "";
		dp19 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp19", false ) + "";
		if (dp19.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_asia ), "아시아경제", "http://m.asiae.co.kr/", "0" ) );
		}

		String dp20 = "";
		dp20 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp20", false ) + "";
		if (dp20.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_at ), "아시아투데이", "http://m.asiatoday.co.kr/", "0" ) );
		}

		String dp21 = "";
		dp21 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp21", false ) + "";
		if (dp21.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_aju ), "아주경제", "http://m.kr.ajunews.com/", "0" ) );
		}

		String dp22 = "";
		dp22 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp22", false ) + "";
		if (dp22.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_yunhab ), "연합뉴스", "http://m.yna.co.kr/", "0" ) );
		}

		String dp23 = "";
		dp23 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp23", false ) + "";
		if (dp23.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_omy ), "오마이뉴스", "http://m.ohmynews.com/", "0" ) );
		}

		String dp24 = "";
		dp24 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp24", false ) + "";
		if (dp24.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_eday ), "이데일리", "http://m.edaily.co.kr/", "0" ) );
		}

		String dp25 = "";
		dp25 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp25", false ) + "";
		if (dp25.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_2to ), "이투뉴스", "http://m.e2news.com/", "0" ) );
		}

		String dp26 = "";
		dp26 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp26", false ) + "";
		if (dp26.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_2today ), "이투데이", "http://m.etoday.co.kr/", "0" ) );
		}

		String dp41 = "";
		dp41 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp41", false ) + "";
		if (dp41.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_sis ), "일간스포츠", "http://m.isplus.joins.com/", "0" ) );
		}

		String dp27 = "";
		dp27 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp27", false ) + "";
		if (dp27.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_chosun ), "조선일보", "http://m.chosun.com/", "0" ) );
		}

		String dp28 = "";
		dp28 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp28", false ) + "";
		if (dp28.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_jungang ), "중앙일보", "http://www.joongang.co.kr/", "0" ) );
		}
		// dp44 sits between dp28 and dp29 for the same ordering reason.
		String dp44 = "";
		dp44 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp44", false ) + "";
		if (dp44.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_kjdj ), "코리아중앙데일리", "http://koreajoongangdaily.joins.com/", "0" ) );
		}

		String dp29 = "";
		dp29 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp29", false ) + "";
		if (dp29.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_tkt ), "코리아 타임즈", "http://m.koreatimes.co.kr", "0" ) );
		}

		String dp30 = "";
		dp30 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp30", false ) + "";
		if (dp30.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_tkh ), "코리아 헤럴드", "http://m.koreaherald.com/", "0" ) );
		}

		String dp31 = "";
		dp31 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp31", false ) + "";
		if (dp31.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_kuki ), "쿠키뉴스", "http://m.kukinews.com/", "0" ) );
		}

		String dp32 = "";
		dp32 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp32", false ) + "";
		if (dp32.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_fnn ), "파이낸셜 뉴스", "http://m.fnnews.com/", "0" ) );
		}

		String dp33 = "";
		dp33 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp33", false ) + "";
		if (dp33.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_presi ), "프레시안", "http://m.pressian.com/", "0" ) );
		}

		String dp34 = "";
		dp34 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp34", false ) + "";
		if (dp34.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_hkr ), "한겨레", "http://m.hani.co.kr/", "0" ) );
		}

		String dp35 = "";
		dp35 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp35", false ) + "";
		if (dp35.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_hk ), "한국경제", "https://www.hankyung.com/", "0" ) );
		}
		String dp45 = "";
		dp45 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp45", false ) + "";
		if (dp45.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_hki ), "한국아이닷컴", "http://m.hankooki.com/", "0" ) );
		}

		String dp36 = "";
		dp36 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp36", false ) + "";
		if (dp36.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_hankook ), "한국일보", "http://www.hankookilbo.com/", "0" ) );
		}

		String dp37 = "";
		dp37 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp37", false ) + "";
		if (dp37.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_herald ), "헤럴드경제", "http://m.heraldbiz.com/", "0" ) );
		}

		String dp47 = "";
		dp47 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp47", false ) + "";
		if (dp47.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_news1 ), "NEWS1", "http://m.news1.kr", "0" ) );
		}

		String dp38 = "";
		dp38 = MainActivity.defaultSharedPref.getBoolean( "tab1_dp38", false ) + "";
		if (dp38.equals( "true" )) {
			adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.n_osen ), "OSEN", "http://mosen.mt.co.kr/", "0" ) );
		}

		// Always added after the flagged outlets; tag "3" makes a click open ListAddDialog.
		adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.a_app3 ), "초기화면 북마크 추가 +", "", "3" ) );

		// 타이틀 부분-----------------------------------------------------------------------------//
		adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.a_app ), "잘사용 하는 법", "http://app.newsportal.example/allnews/news-infor-go.htm", "0" ) );
		// Always the last row; tag "1" makes a click open MainActivity's hide/show dialog.
		adapter.addItem( new IconTextItem( res.getDrawable( R.drawable.a_app ), "신문 숨김/보임", "", "1" ) );

	}

	// 리스트 추가 다이얼로그
	private void ListAddDialog() {

		// Asks for a name and URL and stores them in the first free slot of the 20; the list on
		// screen is not changed by this method.
		final AlertDialog.Builder dialog = new AlertDialog.Builder( this );
		View view = LayoutInflater.from( this ).inflate( R.layout.tab_dialog, null );

		TextView mTv = (TextView) view.findViewById( R.id.add_title );
		final EditText mEt1 = (EditText) view.findViewById( R.id.add_text1 );
		final EditText mEt2 = (EditText) view.findViewById( R.id.add_text2 );

		mTv.setText( " 리스트에 새롭게 추가 합니다." );
		final Button mOk = (Button) view.findViewById( R.id.OkButton );
		// The layout's own button is hidden because saving and cancelling go through the dialog's
		// buttons.
		mOk.setVisibility( View.INVISIBLE );

		dialog.setPositiveButton( "저장", new DialogInterface.OnClickListener() {

			@Override
			public void onClick( DialogInterface dialog, int which ) {
				// 여기서 비교된 데이터 스트링에 저장
				String m_Text1 = mEt1.getText().toString();
				// Trimming first means input made only of spaces ends up empty and is rejected by
				// the check below.
				m_Text1 = m_Text1.trim();
				String m_Text2 = mEt2.getText().toString();
				m_Text2 = m_Text2.trim();

				// Becomes true only once a slot is actually written.
				Boolean ok_cancel = false;
				// 사용 중인 칸 번호를 더해 모든 칸이 찼는지 판단 (20칸 모두 차면 191)
				int add_data_num = 1;

				if (m_Text1.equals( null ) || m_Text1.equals( "" ) || m_Text1.equals( " " ) || m_Text2.equals( null ) || m_Text2.equals( "" ) || m_Text2.equals( " " )
						|| m_Text2.equals( "http://" )) {
					dialog.cancel();
					Toast.makeText( Tab1.this, "저장이 취소 되었습니다.", Toast.LENGTH_SHORT ).show();
				}
				else {
					// Scans slots 1 to 20 and stops at the first free one, so a slot blanked by
					// ListDelDialog is reused before any later one.
					for (int i2 = 0; i2 < 20; i2++) {
						String add_data = "";
						try {
							add_data = MainActivity.defaultSharedPref.getString( "tab1_list1_add" + String.valueOf( i2 + 1 ) + "_1", "" );
							MainActivity.defaultSharedPref.getString( "tab1_list1_add" + String.valueOf( i2 + 1 ) + "_2", "" );
						}
						catch (Exception e) {
							add_data = "";
						}

						// A slot counts as free when its stored name is empty or a single space;
						// its stored URL is not checked.
						if (add_data.equals( null ) || add_data.equals( "" ) || add_data.equals( " " )) {

							if (!m_Text1.equals( null ) && !m_Text1.equals( "" ) && !m_Text1.equals( " " ) && !m_Text2.equals( "http://" )) {
								ok_cancel = true;
								MainActivity.sharedEditor.putString( "tab1_list1_add" + String.valueOf( i2 + 1 ) + "_1", m_Text1 );
								MainActivity.sharedEditor.putString( "tab1_list1_add" + String.valueOf( i2 + 1 ) + "_2", m_Text2 );

								// commit writes the preferences synchronously, so the stored data
								// is already in place when the tab is switched below.
								MainActivity.sharedEditor.commit();
								break;
							}
							else {
								ok_cancel = false;
							}
						}
						else {
							// Each full slot adds its 0-based index; since 191 is the largest sum
							// possible, reaching it means no free slot was found.
							add_data_num += i2;
							continue;
						}
					}

					if (ok_cancel) {
						Toast.makeText( Tab1.this, "저장이 완료 되었습니다.", Toast.LENGTH_SHORT ).show();
						// The adapter is not touched here, so the new entry shows only once the
						// list is built again by addListItem; the tab host is switched to tab 0
						// and back to tab 1 after saving.
						MainActivity.tabHost.setCurrentTab( 0 );
						MainActivity.tabHost.setCurrentTab( 1 );
					}
					else {

						// With all 20 slots full the loop never sets ok_cancel, so the limit
						// message is shown instead of the generic cancel message.
						if (add_data_num >= 191 && !m_Text1.equals( "" ) && !m_Text2.equals( " " )) {
							Toast.makeText( Tab1.this, "최대 추가 가능한 리스트는 20개 입니다.", Toast.LENGTH_SHORT ).show();
						}
						else {
							Toast.makeText( Tab1.this, "저장이 취소 되었습니다.", Toast.LENGTH_SHORT ).show();
						}

					}
				}
			}
		} );
		dialog.setNegativeButton( "취소", new DialogInterface.OnClickListener() {

			@Override
			public void onClick( DialogInterface dialog, int which ) {
				dialog.cancel();
			}
		} );

		dialog.setTitle( "리스트 추가" );// 제목
		dialog.setView( view ); // tab_dialog 뷰를 띄운다.
		dialog.show(); // 보여줌!

	} // ListAddDialog

	// tab1 추가 리스트 수정 다이얼로그
	private void ListEditDialog( final int AddListNum ) {

		// Edits the slot at 0-based index AddListNum in place, starting from its stored name and
		// URL.
		final AlertDialog.Builder dialog = new AlertDialog.Builder( this );
		View view = LayoutInflater.from( this ).inflate( R.layout.tab_dialog, null );

		TextView mTv = (TextView) view.findViewById( R.id.add_title );
		final EditText mEt1 = (EditText) view.findViewById( R.id.add_text1 );
		final EditText mEt2 = (EditText) view.findViewById( R.id.add_text2 );

		mTv.setText( " 리스트 내용을 수정 합니다." );

		// AddListNum 6 reads keys tab1_list1_add7_1 and tab1_list1_add7_2, matching the "ADD,7"
		// tag the long-click handler split.
		String main_add1_edit1 = MainActivity.defaultSharedPref.getString( "tab1_list1_add" + String.valueOf( AddListNum + 1 ) + "_1", "" );
		String main_add1_edit2 = MainActivity.defaultSharedPref.getString( "tab1_list1_add" + String.valueOf( AddListNum + 1 ) + "_2", "" );

		mEt1.setText( main_add1_edit1 );
		mEt2.setText( main_add1_edit2 );

		final Button mOk = (Button) view.findViewById( R.id.OkButton );
		// Same hidden layout button as in ListAddDialog; the dialog's own buttons do the work.
		mOk.setVisibility( View.INVISIBLE );

		dialog.setPositiveButton( "저장", new DialogInterface.OnClickListener() {

			@Override
			public void onClick( DialogInterface dialog, int which ) {
				// 여기서 비교된 데이터 스트링에 저장
				String m_Text1 = mEt1.getText().toString();
				m_Text1 = m_Text1.trim();
				String m_Text2 = mEt2.getText().toString();
				m_Text2 = m_Text2.trim();

				Boolean ok_cancel = false;

				if (m_Text1.equals( null ) || m_Text1.equals( "" ) || m_Text1.equals( " " ) || m_Text2.equals( null ) || m_Text2.equals( "" ) || m_Text2.equals( " " )
						|| m_Text2.equals( "http://" )) {
					// 너가 수정하려는 데이터를 빈값으로 지우겠다면 해당 다이얼로그를 볼 필요가 없다고 생각함
					dialog.cancel();
					Toast.makeText( Tab1.this, "수정이 취소 되었습니다.", Toast.LENGTH_SHORT ).show();

				}

				else {

					if (!m_Text1.equals( null ) && !m_Text1.equals( "" ) && !m_Text1.equals( " " ) && !m_Text2.equals( "http://" )) {
						// 여기서 비교된 데이터 스트링에 저장
						ok_cancel = true;
						// Writes the same two keys that were read, so the slot keeps its position
						// in the list.
						MainActivity.sharedEditor.putString( "tab1_list1_add" + String.valueOf( AddListNum + 1 ) + "_1", m_Text1 );
						MainActivity.sharedEditor.putString( "tab1_list1_add" + String.valueOf( AddListNum + 1 ) + "_2", m_Text2 );

						MainActivity.sharedEditor.commit();
					}
				}

				// Success uses the same tab switch as ListAddDialog; any rejected input ends on
				// the recheck message.
				if (ok_cancel) {
					Toast.makeText( Tab1.this, "수정이 완료 되었습니다.", Toast.LENGTH_SHORT ).show();
					MainActivity.tabHost.setCurrentTab( 0 );
					MainActivity.tabHost.setCurrentTab( 1 );
				}
				else {
					Toast.makeText( Tab1.this, "수정하실 데이터를 다시 확인해주세요.", Toast.LENGTH_SHORT ).show();
				}
			}
		} );
		dialog.setNegativeButton( "취소", new DialogInterface.OnClickListener() {

			@Override
			public void onClick( DialogInterface dialog, int which ) {
				dialog.cancel();
			}
		} );

		dialog.setTitle( "리스트 수정" );// 제목
		dialog.setView( view ); // tab_dialog 뷰를 띄운다.
		dialog.show(); // 보여줌!

	} // ListEditDialog

	// tab1 추가 리스트 삭제 다이얼로그
	private void ListDelDialog( final int AddListNum ) {
		// Asks for confirmation, then frees the slot at 0-based index AddListNum by blanking its
		// name and URL.
		AlertDialog.Builder dialog = new AlertDialog.Builder( this );
		dialog.setTitle( "추가된 리스트" ).setMessage( "선택된 리스트를 삭제 합니다" ).setPositiveButton( "삭제", new DialogInterface.OnClickListener() {
			public void onClick( DialogInterface dialog, int which ) {
				// 선택된 항목을 빈값으로 저장
				MainActivity.sharedEditor.putString( "tab1_list1_add" + String.valueOf( AddListNum + 1 ) + "_1", "" );
				// A blank name makes addListItem skip the slot and makes ListAddDialog treat it as
				// free, so the slot can be filled again.
				MainActivity.sharedEditor.putString( "tab1_list1_add" + String.valueOf( AddListNum + 1 ) + "_2", "" );

				MainActivity.sharedEditor.commit(); // 리스트 쉐어드 데이터 삭제 하고
				Toast.makeText( Tab1.this, "삭제가 완료 되었습니다.", Toast.LENGTH_SHORT ).show();

				// Same tab-host switch to tab 0 and back to tab 1 as after adding or editing.
				MainActivity.tabHost.setCurrentTab( 0 );
				MainActivity.tabHost.setCurrentTab( 1 );

			}
		} ).setNegativeButton( "취소", null );
		AlertDialog addDialog = dialog.create();
		addDialog.show(); // 보여줌!
	}

	/**
	 * Forwards Back to the parent activity when this one runs inside a parent; otherwise the
	 * default Back handling runs.
	 */
	@Override
	// 이전 버튼을 누를시 전 화면으로 이동되게 하는 함수
	public void onBackPressed() {
		try { // 하위 리스트에서 엑티비티에서 종료 확인을 받기 위해
			// The parent then decides what Back does for the whole screen, rather than this child
			// activity closing by itself.
			if (getParent() != null) {
				getParent().onBackPressed();
			}
			else {
				super.onBackPressed();
			}
		}
		catch (Exception e) {
			// If forwarding throws, the trace is printed and this activity simply finishes.
			e.printStackTrace();
			this.finish();
		}

	}

	/**
	 * Releases the header WebView before the activity goes away; any exception during cleanup is
	 * swallowed so super.onDestroy still runs.
	 */
	@Override
	protected void onDestroy() {
		try {
			if (webview != null) {
				// Loading stops and a blank page replaces the content before the clients are
				// removed, so no callback from the old page reaches this activity.
				webview.stopLoading();
				webview.loadUrl( "about:blank" );
				webview.reload();
				webview.setWebChromeClient( null );
				webview.setWebViewClient( null );

				// The WebView is removed from its parent before destroy, since destroy is meant to
				// be called after the view has left the view tree.
				ViewGroup vg = (ViewGroup) (webview.getParent());
				if (vg != null) {
					vg.removeView( webview );
				}
				webview.removeAllViews();
				webview.clearFocus();
				webview.clearView();
				webview.clearHistory();
				webview.clearCache( true );
				webview.freeMemory();
				// After destroy the WebView must not be used again, which is why both fields are
				// set to null next.
				webview.destroy();

				// With webview null, a later onDestroy call skips the whole teardown.
				webview = null;
				header = null;
			}
		}
		catch (Exception e) {

		}
		// Runs after the try block in every case, as the platform requires of onDestroy overrides.
		super.onDestroy();
	}

}
