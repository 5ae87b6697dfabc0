/*
 * Hosts five tabs, each backed by its own activity, and on launch may start extra screens on top:
 * a grant screen until a flag is set, an intro when the stored day of year differs from today, and
 * List1 when a resume address was stored. The tab host, the default preferences and their editor
 * live in static fields, so Tab1ListDialog depends on onCreate having run first. Back opens an
 * exit dialog that finishes the activity only when it closes without a cancel.
 */
package com.taldezo.News;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TabHost;

import java.text.SimpleDateFormat;
import java.util.Date;

// **************************** MainActivity.java ****************************
//
// @ 주요 기능 : 앱 시작 화면. 북마크, 초기화면, Tab2~Tab4 의 탭을 만든다.
// @ 참고 사항 : 다른 화면들은 여기의 tabHost 와 설정(defaultSharedPref, sharedEditor)을 쓴다.
//
// ***************************************************************************

public class MainActivity extends TabActivity {
	/**
	 * Static, so it always points at the host of the most recently created MainActivity;
	 * Tab1ListDialog switches tabs through it.
	 */
	static TabHost tabHost;
	static SharedPreferences defaultSharedPref; // Setup 화면이 저장하는 기본 설정
	/**
	 * One editor shared by every writer here; nothing it holds is stored until commit is called.
	 */
	static SharedPreferences.Editor sharedEditor;
	static int startSetupreading = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		defaultSharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		sharedEditor = defaultSharedPref.edit();

		tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec("fav").setIndicator("북마크").setContent(new Intent(this, Fav.class)));
		// 초기화면은 탭을 다시 고를 때 새로 만들어져 추가된 리스트를 다시 읽는다.
		tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("초기화면")
				.setContent(new Intent(this, Tab1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
		tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("전문지").setContent(new Intent(this, Tab2.class)));
		tabHost.addTab(tabHost.newTabSpec("tab3").setIndicator("해외/지역").setContent(new Intent(this, Tab3.class)));
		tabHost.addTab(tabHost.newTabSpec("tab4").setIndicator("방송/커뮤").setContent(new Intent(this, Tab4.class)));
		// Index 1 is the second tab added, so the app opens on the initial-screen tab rather than
		// the bookmark tab.
		tabHost.setCurrentTab(1);

		// This named store is separate from the default preferences and holds only the grant flag
		// and the last intro day read here.
		SharedPreferences pref = getSharedPreferences("com.taldezo.News", Activity.MODE_PRIVATE);
		if (!pref.getBoolean("appGrant", false)) {
			startActivity(new Intent(this, Grant.class));
		}
		// Pattern D gives the day of the year, 1 to 366, so a saved 45 against today's 46 shows
		// the intro; the default 0 never matches, so it always shows when nothing is saved, and
		// the same date a year later matches again.
		if (pref.getInt("appTime", 0) != Integer.parseInt(new SimpleDateFormat("D").format(new Date()))) {
			startActivity(new Intent(this, Intro.class));
		}

		// 이어보기 주소가 저장되어 있으면 그 주소로 List1 을 연다.
		String resume = defaultSharedPref.getString("sys_resume", "");
		if (!resume.equals("")) {
			// The address is handed over through List1's static field, not an intent extra, so it
			// has to be set before List1 starts.
			List1.URL1 = resume;
			// Clearing the stored address before starting List1 makes the resume happen once; the
			// next launch opens normally unless it is stored again.
			sharedEditor.putString("sys_resume", "");
			sharedEditor.commit();
			startActivity(new Intent(this, List1.class));
		}
	}

	@Override
	public void onBackPressed() {
		// 확인 버튼으로 닫히면 앱을 끝내고, 뒤로 버튼으로 취소되면 그대로 둔다.
		final boolean[] canceled = { false };
		ExitDialog exit = new ExitDialog(this);
		exit.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				canceled[0] = true;
			}
		});
		exit.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				if (!canceled[0]) {
					finish();
				}
			}
		});
		exit.show();
	}

	// 초기화면에 보일 신문 선택
	static void Tab1ListDialog(Context context) {
		final String[] keys = context.getResources().getStringArray(R.array.tab1_paper_keys);
		// Each box starts from the stored boolean for the key at the same position, false when
		// unset, so the key and name arrays must keep the same length and order.
		final boolean[] checked = new boolean[keys.length];
		for (int i = 0; i < keys.length; i++) {
			checked[i] = defaultSharedPref.getBoolean(keys[i], false);
		}

		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setTitle("신문 숨김/보임");
		dialog.setMultiChoiceItems(R.array.tab1_paper_names, checked, new DialogInterface.OnMultiChoiceClickListener() {
			public void onClick(DialogInterface dialog, int which, boolean isChecked) {
				// Only the local array changes while the dialog is open; nothing is written unless
				// Save is pressed, so Cancel keeps the stored choices.
				checked[which] = isChecked;
			}
		});
		dialog.setPositiveButton("저장", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				for (int i = 0; i < keys.length; i++) {
					sharedEditor.putBoolean(keys[i], checked[i]);
				}
				sharedEditor.commit();
				// Selecting the tab already shown does nothing, so switching to tab 0 and back to
				// 1 forces the initial screen to be selected anew and read the saved choices.
				tabHost.setCurrentTab(0);
				tabHost.setCurrentTab(1);
			}
		});
		dialog.setNegativeButton("취소", null);
		dialog.show();
	}
}
