/*
 * Supplies the bookmark database schema: one table with an autoincrementing integer id and two
 * text columns; indexes, triggers, seed rows and views are not created, each getter for them
 * returning null.
 */
package com.taldezo.News.data;

import com.taldezo.News.data.WDatabase.DataTable;

/**
 * 북마크 데이터베이스 스키마. 북마크 테이블(TB_DATA) 하나만 만든다.
 */
public class WDatabaseCreator implements DatabaseCreator {

	public String[] getCreateTablesStmt() {
		return new String[] {
				"CREATE TABLE " + DataTable.TABLE_NAME + " ("
						+ DataTable.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
						+ DataTable.COLUMN_KOR_TEXT + " TEXT, "
						+ DataTable.COLUMN_ENG_TEXT + " TEXT)"
		};
	}

	public String[] getCreateIndexStmt() {
		return null;
	}

	public String[] getCreateTriggerStmt() {
		return null;
	}

	public String[] getInitDataInsertStmt() {
		return null;
	}

	public String[] getCreateViewStmt() {
		return null;
	}
}
