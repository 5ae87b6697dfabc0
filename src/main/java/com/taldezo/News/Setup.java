/*
 * Builds a preference screen from the setup resource, then removes the category keyed
 * "category_tab1" from the root screen so its entries are not shown.
 */
package com.taldezo.News;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

public class Setup extends PreferenceActivity { //setup 메뉴바 정의

	SharedPreferences mainPreference;
	PreferenceScreen root;
	PreferenceCategory category_tab1;

	//setup.xml 정의되어있음 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		addPreferencesFromResource(R.layout.setup);
		
		mainPreference = PreferenceManager.getDefaultSharedPreferences(this);
		
		root = (PreferenceScreen)findPreference("preference_root");
		
		category_tab1 = (PreferenceCategory)findPreference("category_tab1");
		// Both keys must exist in the resource; a null root would throw here.
		root.removePreference(category_tab1);
	}
}
