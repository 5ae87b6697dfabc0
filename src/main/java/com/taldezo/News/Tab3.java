/*
 * Builds a screen of three link lists, each backed by its own IconTextListAdapter of icon, label
 * and web-address entries and bound to its own ListView. Tapping a row copies that row's address
 * into the static List1.URL1. It then either hands the address to an external viewer through
 * ACTION_VIEW or starts List1, depending on the shared preference "sys_op3". setTabAction wires
 * three buttons so that each one shows a single layout section and hides the other two.
 * onBackPressed forwards the back key to a parent activity when one hosts this screen.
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

/**
 * The activity depends on R.layout.tab3 containing the three list views, the three tab sections
 * and the three buttons that are looked up by id. If any of those ids is missing, findViewById
 * returns null and the next call on that view throws a NullPointerException.
 */
public class Tab3 extends Activity {
    /**
     * These are kept as fields, but each list is configured only inside onCreate and is not
     * touched again in this class.
     */
    ListView myListview;
    ListView myListview2;
    ListView myListview3;
    IconTextView temp;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before any findViewById call. Every id below is resolved against
        // this layout, and a lookup made earlier would return null.
        setContentView(R.layout.tab3);
        myListview=(ListView) findViewById(R.id.con_listview);
        // The adapter is declared final so that the anonymous click listener below can capture it
        // and use it to resolve the tapped row.
        final IconTextListAdapter adapter=new IconTextListAdapter(this);
        Resources res =getResources();
        // Each entry passes an icon, a display label, the address to open and a trailing "0". Rows
        // appear in the order they are added here, so reordering these calls reorders the list and
        // changes which position maps to which address.
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_trip),"트립닷컴-호텔,항공권","https://kr.trip.com/?Allianceid=6713491&SID=232918036&trip_sub1=&trip_sub3=D4344181", "0" ));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_flightradar),"여객기 현재위치", "http://www.flightradar24.com/34.7,129.16/6", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_iap),"인천공항 출발/도착", "https://www.airport.kr/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.p_naver2),"세계시간", "http://m.search.naver.com/search.naver?query=%EC%84%B8%EA%B3%84%EC%8B%9C%EA%B0%84&where=m&sm=mtp_hty", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.p_naver2),"세계날씨", "http://m.search.naver.com/search.naver?query=%EC%84%B8%EA%B3%84%EB%82%A0%EC%94%A8&where=m&sm=mtp_hty", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_koreadaily),"미주 중앙", "http://m.koreadaily.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_koreatimes), "미주 한국", "http://m.koreatimes.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_chosun), "미주 조선일보", "http://www.chosunilbousa.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_strangerca), "개인 블로그", "http://blog-one.example/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_radiokorea), "라디오코리아", "http://www.radiokorea.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_heraldk), "미주 헤럴드경제", "http://www.heraldk.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_newyorkilbo),"뉴욕일보", "http://www.newyorkilbo.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_ssusa),"스포츠서울USA", "http://www.koreatowndaily.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_vanchosun),"밴쿠버 조선", "http://www.vanchosun.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_joongangca),"중앙일보 밴쿠버", "http://www.joongang.ca/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_kyominthai),"태국 교민잡지", "http://www.kyominthai.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_yahoojp),"야후 Japan 뉴스", "http://news.yahoo.co.jp", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_ansa), "ANSA (Italy)", "http://www.ansa.it/mobile/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_ap), "AP (Associated Press)", "http://www.apnews.com", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_bbc), "BBC", "http://www.bbc.co.uk/mobile/i/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_cd), "China Daily", "http://www.chinadaily.com.cn/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_cft), "China Financial Times", "http://www.ftchinese.com", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_cnn), "CNN", "http://www.cnn.com", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_econo), "Economist", "http://m.economist.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_elmundo), "EL MUNDO", "http://www.elmundo.es/mobile/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_elpais), "EL PAIS", "http://pda.elpais.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_espn), "ESPN", "http://m.espn.go.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_ft), "Financial Times", "http://m.ft.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_fox), "FOX News", "http://www.foxnews.mobi/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_gizmodo), "GIZMODO", "http://m.gizmodo.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_guardian), "guardian", "http://m.guardian.co.uk/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_huffpost), "Huffington Post", "http://www.huffingtonpost.com/blackberry/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_latime), "Los Angeles Times", "http://mobile.latimes.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_nbc), "NBC", "http://m.nbc.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_news), "NewScientist", "http://www.newscientist.com/?fsm=mobile", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_nytime), "NewYork Times", "http://mobile.nytimes.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_npr), "NPR", "http://m.npr.org/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_spiegel), "SPIEGEL", "http://m.spiegel.de/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_time), "Time", "http://mobile.time.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_usatoday), "USA Today", "http://m.usatoday.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_wsj), "Wall Street Journal", "http://www.wsj.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.b_twp), "Washington Post", "http://mobile.washingtonpost.com/", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.p_google), "구글 China 뉴스 (H.K)", "http://news.google.com.hk/news/i?dc=gorganic&source=mobileproducts", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.p_google), "구글 U.K 뉴스", "http://news.google.co.uk/news/i?dc=gorganic&source=mobileproducts", "0"));
        adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.p_google), "구글 U.S 뉴스", "http://www.google.com/news/i?dc=gorganic&ned=us&source=mobileproductsnews", "0"));

        // All items are added before the adapter is attached, so the list's first layout already
        // sees the full set of rows.
        myListview.setAdapter(adapter);
        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
                // position is the zero-based row index in insertion order, so tapping the top row
                // reads the item from the first addItem call above. The value is stored in a
                // static field on List1 before either intent is built. It therefore outlives this
                // method and is overwritten by a tap in any of the three lists on this screen.
                List1.URL1 = ((IconTextItem) adapter.getItem(position)).getData()[1];
                // this always contains the url only.
                if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false)) {
                    // Uri.parse does not validate the string. The system picks an activity that
                    // can view the resulting URI, and if none exists, startActivity throws
                    // ActivityNotFoundException.
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(List1.URL1));
                    // FLAG_ACTIVITY_CLEAR_TOP only has an effect when the target activity already
                    // sits in this task's back stack. In that case the activities above it are
                    // finished, rather than another copy being stacked on top.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                else {
                    // This explicit intent carries no extras; the tapped address is passed only
                    // through the static URL1 assigned above.
                    Intent i = new Intent(Tab3.this, List1.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            }
        });
        // The second list repeats the first list's construction with its own adapter. Its listener
        // reads from adapter2, so each listener must stay paired with the adapter of its own list;
        // otherwise a tap would resolve against another list's rows.
        myListview2=(ListView) findViewById(R.id.con_listview2);
        final IconTextListAdapter adapter2=new IconTextListAdapter(this);
        // getResources returns this activity's Resources, so res2 is just another reference used
        // to load the drawables below.
        Resources res2 =getResources();
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_kgnews), "경기신문", "http://m.kgnews.co.kr/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_kyeonggi), "경기일보", "https://www.kyeonggi.com/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_ggfocus), "경기포커스", "http://m.ggfocus.co.kr/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_ki), "경인일보", "http://m.kyeongin.com/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_knnews), "경남신문", "http://www.knnews.co.kr/m/headline.php", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_gnnews), "경남일보", "http://m.gnnews.co.kr/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_gndm), "경남도민일보", "http://m.idomin.com/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_yeongnam), "영남일보", "http://www.yeongnam.com/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_kyongbuk), "경북일보", "http://m.kyongbuk.co.kr", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_igj), "광주일등뉴스", "http://m.igj.co.kr/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_ndnews), "남도일보", "http://m.namdonews.com/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_dgnews), "대구신문", "http://www.idaegu.co.kr/idaegu_mobile/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_minews), "매일신문", "http://m.imaeil.com/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_busan), "부산일보", "https://www.busan.com/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_kookje), "국제신문", "http://m.kookje.co.kr/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_ic), "인천일보", "http://m.itimes.co.kr/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_jkn), "재경일보", "http://www.jkn.co.kr/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_jjsori), "제주의 소리", "http://m.jejusori.net/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_jjnews), "제주일보", "http://www.jejunews.com/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_halla), "한라일보", "http://m.ihalla.com/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_joongboo), "중부일보", "http://m.joongboo.com/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_ccnnews), "충청뉴스", "http://m.ccnnews.co.kr/", "0"));
        adapter2.addItem(new IconTextItem(res2.getDrawable(R.drawable.kj_cct), "충청투데이", "http://m.cctoday.co.kr/", "0"));

        myListview2.setAdapter(adapter2);

        myListview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
                // This is the same lookup as in the first list: position indexes adapter2 in the
                // order its items were added.
                List1.URL1 = ((IconTextItem) adapter2.getItem(position)).getData()[1];
                // this always contains the url only.
                if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false)) {
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(List1.URL1));
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                else {
                    Intent i = new Intent(Tab3.this, List1.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            }
        });

        // The third list is built the same way; only its click rule below differs from the other
        // two.
        myListview3=(ListView) findViewById(R.id.con_listview3);
        final IconTextListAdapter adapter3=new IconTextListAdapter(this);
        Resources res3 =getResources();
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_pps), "조달청", "https://www.pps.go.kr/", "0"));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_g2b), "나라장터", "http://www.g2b.go.kr/", "0"));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_seoul), "서울시","http://m.seoul.go.kr", "0"));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_kkd), "경기도", "http://www.gg.go.kr/", "0"));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_ick), "인천광역시", "http://m.incheon.go.kr", "0"));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_bsk), "부산광역시", "http://m.busan.go.kr", "0"));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_dgk), "대구광역시", "http://m.daegu.go.kr", "0"));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_djk), "대전광역시", "http://www.daejeon.go.kr", "0"));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_kjk), "광주광역시", "http://m.gwangju.go.kr", "0" ));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_usk), "울산광역시", "http://www.ulsan.go.kr/", "0"));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_kwd), "강원특별자치도", "https://state.gwd.go.kr/", "0"));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_ccbd), "충청북도", "http://m.cb21.net", "0"));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_ccnd), "충청남도", "http://m.chungnam.net", "0"));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_jrbd), "전라북도", "https://www.jeonbuk.go.kr/", "0"));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_jrnd), "전라남도", "http://m.jeonnam.go.kr", "0"));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_ksbd), "경상북도", "http://gb.go.kr", "0"));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_ksnd), "경상남도", "http://www.gyeongnam.go.kr/intro.html", "0"));
        adapter3.addItem(new IconTextItem(res3.getDrawable(R.drawable.k_jjd), "제주특별자치도", "http://www.jeju.go.kr", "0"));

        myListview3.setAdapter(adapter3);
        myListview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
                // A tap here also overwrites the shared URL1, so whichever list was tapped last
                // determines the value List1 sees.
                List1.URL1 = ((IconTextItem) adapter3.getItem(position)).getData()[1];
                // this always contains the url only.
                if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false) || List1.URL1.startsWith("http://m.gsnd.net")) {
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(List1.URL1));
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                else {
                    // This branch is the same as in the other lists: List1 is started with the
                    // address left in URL1.
                    Intent i = new Intent(Tab3.this, List1.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            }
        });
        // This runs last, after all three lists are set up. It only attaches button listeners and
        // changes no visibility itself, so the section shown at first comes from the layout until
        // a button is pressed.
        setTabAction();
    }

    /**
     * Implements a simple tab switch. Each button sets one section to VISIBLE and the other two to
     * GONE, so after any press exactly one section shows. For example, pressing btn2 leaves only
     * tab2 on screen.
     */
    private void setTabAction() {
        // The sections are looked up once and captured as final locals, so the three listeners
        // reuse the same views instead of searching the layout on every click.
        final LinearLayout tab1 = (LinearLayout) findViewById(R.id.tab1);
        final LinearLayout tab2 = (LinearLayout) findViewById(R.id.tab2);
        final LinearLayout tab3 = (LinearLayout) findViewById(R.id.tab3);

        ((Button) findViewById(R.id.btn1)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tab1.setVisibility(View.VISIBLE);
                // GONE rather than INVISIBLE removes the hidden sections from layout, so the
                // visible section can take the space they would otherwise hold.
                tab2.setVisibility(View.GONE);
                tab3.setVisibility(View.GONE);
            }
        });
        ((Button) findViewById(R.id.btn2)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tab1.setVisibility(View.GONE);
                tab2.setVisibility(View.VISIBLE);
                tab3.setVisibility(View.GONE);
            }
        });
        ((Button) findViewById(R.id.btn3)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tab1.setVisibility(View.GONE);
                tab2.setVisibility(View.GONE);
                tab3.setVisibility(View.VISIBLE);
            }
        });
    }
    @Override
    public void onBackPressed() {
        // When this activity runs embedded inside a parent activity, getParent is non-null and the
        // back key is passed to the parent so the parent decides what back does. Otherwise the
        // default handling runs.
        try {
            if (this.getParent() != null) {
                this.getParent().onBackPressed();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            // Any exception raised while handling back is printed, and then this activity is
            // finished directly, so a failure still closes this screen instead of ignoring the
            // key.
            e.printStackTrace();
            finish();
        }
    }
}
