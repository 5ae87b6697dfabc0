/*
 * Shows four lists of news and information sites on one screen and opens whichever row the user
 * taps. onCreate fills one IconTextListAdapter per ListView with rows made from an icon, a label,
 * a web address and a fixed "0". Each list gets a click listener that copies the string at index 1
 * of the tapped row's data into the static List1.URL1. The boolean preference sys_op3 in
 * MainActivity.defaultSharedPref then picks the target: true sends the address to any app that can
 * view it, and false opens List1 inside this app. setTabAction wires four buttons so each one
 * shows a single panel and hides the other three, and onBackPressed passes the back key to a
 * hosting parent activity when there is one.
 */
package com.taldezo.News;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * Screen that holds the four site lists. It keeps no state of its own between taps: the chosen
 * address goes into List1.URL1 and the open mode is read fresh from shared preferences on every
 * click.
 */
public class Tab2 extends Activity {
	/**
	 * One field per list, assigned once in onCreate from the ids con_listview to con_listview4 of
	 * the tab2 layout.
	 */
	ListView myListview,myListview2,myListview3,myListview4;
	IconTextView temp;

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; without an inflated layout those lookups
        // return null and the first setAdapter call fails.
        setContentView(R.layout.tab2);
        
        myListview = (ListView)findViewById(R.id.con_listview);
        // Declared final because the anonymous click listener below reads it; getItem(position) on
        // this adapter is how a tapped row is mapped back to its data.
        final IconTextListAdapter newsAdapter = new IconTextListAdapter(this);
        Resources res = getResources();
        // The order of these addItem calls is the row order on screen, so it is also the position
        // passed to onItemClick. For example, the first item is row 0 and the 34th (RPM9) is row
        // 33.
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_icross), "교차로", "http://www.icross.co.kr/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_kookbang), "국방일보", "http://kookbang.dema.mil.kr/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_gukje), "국제뉴스", "http://m.gukjenews.com/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_wnw), "노동과 세계", "http://m.worknworld.kctu.org/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_nm), "농민신문", "http://m.nongmin.com/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_newsen), "뉴스엔", "http://m.newsen.com/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_newstapa), "뉴스타파", "http://www.newstapa.org/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_the300), "더 300", "http://m.the300.kr/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_koreanbar), "대한변협신문", "http://news.koreanbar.or.kr/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_mi), "매일일보", "http://www.m-i.kr/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_metro), "메트로신문", "http://m.metroseoul.co.kr",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_munhaknews), "문학뉴스", "http://m.munhaknews.com/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_mediaus), "미디어스", "http://m.mediaus.co.kr/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_mj), "민중의 소리", "http://www.vop.co.kr",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_bub), "법률신문", "http://m.lawtimes.co.kr/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_lec), "법률저널", "http://m.lec.co.kr",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_findall), "벼룩시장", "http://m.findall.co.kr/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_vn), "뷰스앤뉴스", "http://www.viewsnnews.com/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_bp), "비즈니스포스트", "http://m.businesspost.co.kr/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_dailycnc), "소비자경제신문", "http://m.dailycnc.com/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_skyedaily), "스카이데일리", "http://m.skyedaily.com/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_womennews), "여성신문", "http://www.womennews.co.kr/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_wc), "우먼컨슈머", "http://m.womancs.co.kr/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_wiki), "위키트리", "http://m.wikitree.co.kr/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_inn), "이슈와 뉴스", "http://m.isnews.co.kr/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_ilyo), "일요신문", "http://m.ilyo.co.kr/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_cj), "천지일보", "http://m.newscj.com/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_chyes), "채널예스", "http://m.ch.yes24.com/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_hangyo), "한국교육신문", "http://www.hangyo.com/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_nochong), "한국노동조합총연맹", "http://m.inochong.org/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_health), "헬스포커스", "http://m.healthfocus.co.kr/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_break), "Break News", "http://m.breaknews.com/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_pd), "PD 저널", "http://m.pdjournal.com/",  "0") );
        newsAdapter.addItem(new IconTextItem(res.getDrawable(R.drawable.j_rpm9), "RPM9", "http://m.rpm9.com/",  "0") );
        // The adapter is complete before it is attached, so the list draws all 34 rows on its
        // first layout.
        myListview.setAdapter(newsAdapter);
        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        		public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
        		{
        			// Reads index 1 of the row's data array and stores it in a static field. The
        			// value outlives this activity and is overwritten on every later tap in any of
        			// the four lists.
        			List1.URL1=((IconTextItem)newsAdapter.getItem(position)).getData()[1];
        			// The preference defaults to false, so until sys_op3 is saved as true every
        			// tap stays inside the app and opens List1.
        			if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false))
        			{
        				// Uri.parse does not check the string. The system picks any activity that
        				// handles ACTION_VIEW for that address, which is usually a browser for
        				// these http and https rows.
        				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(List1.URL1));
        				// Same flag as the in-app branch; if the resolved activity already sits in
        				// this task, the activities above it are cleared instead of another copy
        				// being stacked on top.
        				intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
        				startActivity(intent);
        			}
        			else
        			{
        				// No extras are attached to this intent; the chosen address travels only
        				// through List1.URL1, which is why the assignment above must run first.
        				Intent intent = new Intent(Tab2.this,List1.class);
        				intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
        				startActivity(intent);
        			}
        		}
		 });
        
        //2번쨰 리스트뷰 IT
        myListview2 = (ListView)findViewById(R.id.con_listview2);
         // The rows form two groups, each led by a header row with a blank title icon and an empty
         // address.
         final IconTextListAdapter itMedicalAdapter = new IconTextListAdapter(this);
        Resources res2 = getResources();
        // Header row at position 0; tapping it still runs the click listener, and List1.URL1
        // becomes an empty string.
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.trans_title) , "< IT / 벤처 소식 >", "",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_dailysecu), "데일리시큐", "http://m.dailysecu.com/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_beta), "베타뉴스", "http://m.betanews.net/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_boan), "보안뉴스", "http://m.boannews.com/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_bloter), "블로터닷넷", "http://www.bloter.net/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_inews24), "아이뉴스24", "http://m.inews24.com/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_ek), "에너지 코리아 뉴스", "http://m.energykorea.co.kr/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_electimes), "전기신문", "http://m.electimes.com/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_etn), "전자신문", "http://m.etnews.co.kr/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_dt), "디지털타임즈", "http://m.dt.co.kr/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_dongai), "iT동아", "http://it.donga.com/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_cst), "컨슈머타임즈", "http://m.cstimes.com/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_knn), "한국원자력신문", "http://m.knpnews.com/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_itnews), "IT뉴스", "http://itnews.or.kr/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_dongas), "동아사이언스", "http://m.dongascience.com/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_zdnet), "ZDnet Korea", "http://m.zdnet.co.kr/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_besuccess), "beSuccess", "http://besuccess.com/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_dcamp), "디캠프", "http://www.dcamp.kr/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_onoffmix), "온오프믹스", "http://m.onoffmix.com/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_ventures), "벤처스퀘어", "http://www.venturesquare.net",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_platum), "플래텀", "http://platum.kr/",  "0") );
        // The search query is already percent-encoded in this literal, and Uri.parse keeps it as
        // written.
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_youtube), "쫄투", "http://m.youtube.com/results?q=%EC%AB%84%EC%A7%80%EB%A7%90%EA%B3%A0%20%ED%88%AC%EC%9E%90%ED%95%98%EB%9D%BC%20%EC%8B%9C%EC%A6%8C2&sm=1",  "0") );
        // Second header row at position 22: the first header plus the 21 outlets above it take
        // positions 0 to 21.
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.trans_title) , "< 의료 >", "",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_dtn), "의협신문", "http://m.doctorsnews.co.kr/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_dp), "데일리팜", "http://m.dailypharm.com/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_medipana), "메디파나뉴스", "http://m.medipana.com/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_mjm), "민족의학신문", "http://m.mjmedi.com/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_cndt), "청년의사", "http://m.docdocdoc.co.kr/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_mtimes), "메디칼타임즈", "http://m.medicaltimes.com/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_akomnews), "한의신문", "http://www.akomnews.com",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_yakup), "약업신문", "http://m.yakup.com/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_kpan), "약사공론", "http://m.kpanews.co.kr",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_medigaten), "메디게이트 뉴스", "http://medigatenews.com",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_whosaeng), "후생신보", "http://m.whosaeng.com",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_emedico), "메디코파마", "http://www.emedico.co.kr/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_medigate), "메디게이트", "http://www.medigate.net/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_kpa), "대한약사회", "http://www.kpanet.or.kr/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_kma), "대한의사협회", "http://www.kma.org/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_kda), "대한치과의사협회", "http://www.kda.or.kr/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_akom), "대한한의사협회", "http://www.akom.org/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_kna), "대한간호협회", "http://m.koreanurse.or.kr/",  "0") );
        itMedicalAdapter.addItem(new IconTextItem(res2.getDrawable(R.drawable.j_mt), "Medical Tribune", "http://m.medical-tribune.co.kr/",  "0") );
        // 44 rows in all: 2 headers and 42 outlets.
        myListview2.setAdapter(itMedicalAdapter);
        myListview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
        	{
        		// Same lookup as in the first list; for rows 0 and 22 the stored value is the
        		// empty string.
        		List1.URL1=((IconTextItem)itMedicalAdapter.getItem(position)).getData()[1];
        			if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false))
        			{
        				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(List1.URL1));
        				intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
        				// A header row has no address, so no app may take it.
        				try {
        					startActivity(intent);
        				} catch (ActivityNotFoundException e) {
        					e.printStackTrace();
        				}
        			}
        			else
        			{
        				// In this branch a header row still opens List1, with List1.URL1 set to
        				// the empty string.
        				Intent intent = new Intent(Tab2.this,List1.class);
        				intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
        				startActivity(intent);
        			}
        	}
		 });
        
        
        //3번째 종교
        myListview3 = (ListView)findViewById(R.id.con_listview3);
        // Fourteen rows and no header rows, so every position maps straight to an outlet.
        final IconTextListAdapter religionAdapter = new IconTextListAdapter(this);
        Resources res3 = getResources();
        religionAdapter.addItem(new IconTextItem(res3.getDrawable(R.drawable.j_catholic), "굿뉴스", "http://www.catholic.or.kr",  "0") );
        religionAdapter.addItem(new IconTextItem(res3.getDrawable(R.drawable.j_catholict), "가톨릭신문", "http://www.catholictimes.org",  "0") );
        // Unlike most entries this address has a path, and it is passed on unchanged along with
        // the host.
        religionAdapter.addItem(new IconTextItem(res3.getDrawable(R.drawable.j_pbc), "평화신문", "http://web.pbc.co.kr/newspaper",  "0") );
        religionAdapter.addItem(new IconTextItem(res3.getDrawable(R.drawable.j_godpeople), "갓피플", "http://www.godpeople.com",  "0") );
        religionAdapter.addItem(new IconTextItem(res3.getDrawable(R.drawable.j_kidok), "기독신문", "http://www.kidok.com",  "0") );
        religionAdapter.addItem(new IconTextItem(res3.getDrawable(R.drawable.j_christiand), "기독일보", "http://www.christiandaily.co.kr",  "0") );
        religionAdapter.addItem(new IconTextItem(res3.getDrawable(R.drawable.j_christiant), "크리스천투데이", "http://www.christiantoday.co.kr",  "0") );
        religionAdapter.addItem(new IconTextItem(res3.getDrawable(R.drawable.j_newspower), "뉴스파워", "http://www.newspower.co.kr",  "0") );
        religionAdapter.addItem(new IconTextItem(res3.getDrawable(R.drawable.j_bulkyo21), "불교닷컴", "http://www.bulkyo21.com",  "0") );
        religionAdapter.addItem(new IconTextItem(res3.getDrawable(R.drawable.j_ibulgyo), "불교신문", "http://www.ibulgyo.com",  "0") );
        religionAdapter.addItem(new IconTextItem(res3.getDrawable(R.drawable.j_beopbo), "법보신문", "http://www.beopbo.com",  "0") );
        religionAdapter.addItem(new IconTextItem(res3.getDrawable(R.drawable.j_bgfocus), "불교포커스", "http://www.bulgyofocus.net",  "0") );
        religionAdapter.addItem(new IconTextItem(res3.getDrawable(R.drawable.j_hdbg), "현대불교", "http://www.hyunbulnews.com",  "0") );
        religionAdapter.addItem(new IconTextItem(res3.getDrawable(R.drawable.j_bgjournal), "불교저널", "http://www.buddhismjournal.com",  "0") );
        // Attached only after all 14 items are added, like the other lists.
        myListview3.setAdapter(religionAdapter);
        myListview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
        	{
        		// Same pattern as the first list: index 1 of the row's data goes into the shared
        		// static field before either branch runs.
        		List1.URL1=((IconTextItem)religionAdapter.getItem(position)).getData()[1];
        			if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false))
        			{
        				// Not wrapped in a try block, unlike the second list's external-view call.
        				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(List1.URL1));
        				intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
        				startActivity(intent);
        			}
        			else
        			{
        				// Reuses the same List1 screen as the other three lists; the lists differ
        				// only in the value written into List1.URL1.
        				Intent intent = new Intent(Tab2.this,List1.class);
        				intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
        				startActivity(intent);
        			}
        	}
		 });
        
        //4번째 경제
        myListview4 = (ListView)findViewById(R.id.con_listview4);
        // Eighteen rows. Two drawables are each used twice (p_naver2 at rows 0 and 6, j_drapt at
        // rows 11 and 14), so rows are told apart by position, not by icon.
        final IconTextListAdapter economyAdapter = new IconTextListAdapter(this);
        Resources res4 = getResources();
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.p_naver2), "네이버 증권정보", "http://m.stock.naver.com/",  "0") );
        // The only https address in this screen; the two branches treat it the same as the http
        // ones.
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.j_paxnet), "팍스넷", "https://www.paxnet.co.kr/",  "0") );
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.j_thinkpool), "씽크풀", "http://m.thinkpool.com/",  "0") );
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.j_wownet), "WOWnet", "http://m.wownet.co.kr/",  "0") );
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.j_mbn), "MBN", "http://m.mbn.co.kr/",  "0") );
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.j_38c), "38커뮤니케이션", "http://m.38.co.kr/",  "0") );
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.p_naver2), "네이버 부동산 정보", "http://m.land.naver.com/",  "0") );
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.p_daum2), "다음 부동산 정보", "http://m.realestate.daum.net/",  "0") );
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.j_bb), "부동산뱅크", "http://m.neonet.co.kr/",  "0") );
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.j_bs), "부동산써브", "http://www.serve.co.kr",  "0") );
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.j_b114), "부동산114", "http://m.r114.com/",  "0") );
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.j_drapt), "닥터아파트", "http://m.drapt.com/",  "0") );
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.j_ggi), "지지옥션", "http://m.ggi.co.kr/",  "0") );
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.j_taein), "태인", "http://m.taein.co.kr/",  "0") );
        // The query string with its two parameters is kept as part of the address given to either
        // target.
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.j_drapt), "부동산계산기", "http://m.drapt.com/comm/index.htm?page_name=self_list&menu_key=1",  "0") );
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.j_taxtoday), "세무- 국세일보", "http://www.taxtoday.co.kr",  "0") );
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.j_joseilbo), "세무- 조세일보", "http://m.joseilbo.com",  "0") );
        economyAdapter.addItem(new IconTextItem(res4.getDrawable(R.drawable.j_sejungilbo), "세무- 세정일보", "http://www.sejungilbo.com",  "0") );
        // Attached once the list is filled, as with the other three lists.
        myListview4.setAdapter(economyAdapter);
        myListview4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
        	{
        		// Same lookup as in the other lists.
        		List1.URL1=((IconTextItem)economyAdapter.getItem(position)).getData()[1];
        			if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false))
        			{
        				// Same external-view path as the first list.
        				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(List1.URL1));
        				intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
        				startActivity(intent);
        			}
        			else
        			{
        				// Same in-app path as the other lists.
        				Intent intent = new Intent(Tab2.this,List1.class);
        				intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
        				startActivity(intent);
        			}
        	}
		 });
        
 //툴바
        setTabAction();
    }
    
    /**
     * Makes the four buttons act as a tab bar over four panels. Button n shows panel n and sets
     * the other three to GONE, so after any click exactly one panel is visible and the hidden ones
     * take no space.
     */
    private void setTabAction() {
		// These locals are captured by the anonymous listeners below, so they must stay
		// effectively final; reassigning one would stop the class from compiling.
		LinearLayout tab1 = (LinearLayout) findViewById(R.id.tab1);
		LinearLayout tab2 = (LinearLayout) findViewById(R.id.tab2);
		LinearLayout tab3 = (LinearLayout) findViewById(R.id.tab3);
		LinearLayout tab4 = (LinearLayout) findViewById(R.id.tab4);
		
		// All eight ids must exist in the tab2 layout; a missing id gives null here and a
		// NullPointerException when its listener is set.
		Button btn1 = (Button) findViewById(R.id.btn1);
		Button btn2 = (Button) findViewById(R.id.btn2);
		Button btn3 = (Button) findViewById(R.id.btn3);
		Button btn4 = (Button) findViewById(R.id.btn4);
		
		// Button 1 shows panel 1 only.
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// All four visibilities are set on every click, so the result does not depend on
				// which panel was showing before.
				tab1.setVisibility(View.VISIBLE);
				tab2.setVisibility(View.GONE);
				tab3.setVisibility(View.GONE);
				tab4.setVisibility(View.GONE);	
			}
		});
		// Button 2 shows panel 2 only.
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// GONE rather than INVISIBLE, so the hidden panels give up their layout space to
				// the visible one.
				tab1.setVisibility(View.GONE);
				tab2.setVisibility(View.VISIBLE);
				tab3.setVisibility(View.GONE);
				tab4.setVisibility(View.GONE);
			}
		});
		// Button 3 shows panel 3 only.
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same four-way update as the other buttons, with only tab3 left visible.
				tab1.setVisibility(View.GONE);
				tab2.setVisibility(View.GONE);
				tab3.setVisibility(View.VISIBLE);
				tab4.setVisibility(View.GONE);	
			}
		});
		// Button 4 shows panel 4 only.
		btn4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same four-way update, with only tab4 left visible.
				tab1.setVisibility(View.GONE);
				tab2.setVisibility(View.GONE);
				tab3.setVisibility(View.GONE);
				tab4.setVisibility(View.VISIBLE);	
			}
		});

	}  
    
    /**
     * Routes the back key to the hosting activity when this screen is embedded in one, so the host
     * decides what back does for the whole tabbed screen.
     */
    @Override
    public void onBackPressed() {
    	// Any exception from either call is caught below, so a back press never crashes this
    	// screen.
    	try {
    		// getParent is non-null only when this activity is embedded in another; when it runs
    		// on its own, the default handling applies.
    		if(getParent() != null)
                getParent().onBackPressed();
            else
                super.onBackPressed();
		} catch (Exception e) {
			// Only the stack trace is logged; no message is shown to the user.
			e.printStackTrace();
			// Closing the activity here means a failed back press still leaves this screen, just
			// as the default handling would.
			finish();
		}
    }
}
