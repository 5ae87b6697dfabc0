/*
 * Reads and writes bookmark rows of one table through the helper returned by
 * DatabaseHelper.getInstance. Every read goes through list, which differs only in its ORDER BY
 * clause and copies each cursor row into a DataTo of id, title and address. Writes build
 * ContentValues from the same holder, leaving the id to the table.
 */
package com.taldezo.News.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taldezo.News.data.WDatabase.DataTable;

import java.util.ArrayList;
import java.util.List;

// **************************** DataDao.java ****************************
//
// @ 주요 기능 : 북마크 테이블(TB_DATA)의 조회, 정렬, 추가, 수정, 삭제.
// @ 참고 사항 : DatabaseHelper 를 통해 작업한다.
//
// **********************************************************************

public class DataDao {
	private DatabaseHelper mHelper;

	public DataDao(Context context) {
		mHelper = DatabaseHelper.getInstance(context);
	}

	/**
	 * Immutable holder of one row; inserts ignore its id, and update uses it only to pick the row.
	 */
	public static class DataTo {
		private int id;
		private String korText; // 제목
		private String engText; // 주소

		public DataTo(int id, String korText, String engText) {
			this.id = id;
			this.korText = korText;
			this.engText = engText;
		}

		public int getId() {
			return id;
		}

		public String getKorText() {
			return korText;
		}

		public String getEngText() {
			return engText;
		}
	}

	// 추가 순서 오름차순
	public List<DataTo> get() {
		// Ascending id is insertion order because the id column autoincrements.
		return list(DataTable.COLUMN_ID + " ASC");
	}

	// 추가 순서 내림차순
	public List<DataTo> sort1() {
		return list(DataTable.COLUMN_ID + " DESC");
	}

	// 저장 제목 오름차순
	public List<DataTo> sort2() {
		// Text columns compare with SQLite's default binary collation, so uppercase letters sort
		// before lowercase ones.
		return list(DataTable.COLUMN_KOR_TEXT + " ASC");
	}

	// 저장 제목 내림차순
	public List<DataTo> sort3() {
		return list(DataTable.COLUMN_KOR_TEXT + " DESC");
	}

	// 사이트 주소 오름차순
	public List<DataTo> sort4() {
		return list(DataTable.COLUMN_ENG_TEXT + " ASC");
	}

	// 사이트 주소 내림차순
	public List<DataTo> sort5() {
		return list(DataTable.COLUMN_ENG_TEXT + " DESC");
	}

	private List<DataTo> list(String orderBy) {
		ArrayList<DataTo> datas = new ArrayList<DataTo>();
		// orderBy is appended as is and comes only from the fixed strings above; the column order
		// in the SELECT fixes the cursor indexes 0, 1 and 2 read below.
		Cursor cursor = mHelper.get("SELECT " + DataTable.COLUMN_ID + ", " + DataTable.COLUMN_KOR_TEXT + ", "
				+ DataTable.COLUMN_ENG_TEXT + " FROM " + DataTable.TABLE_NAME + " ORDER BY " + orderBy);
		while (cursor.moveToNext()) {
			datas.add(new DataTo(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
		}
		cursor.close();
		// An empty table gives an empty list, never null.
		return datas;
	}

	public long insert(DataTo to) {
		return mHelper.insert(DataTable.TABLE_NAME, values(to));
	}

	public int update(DataTo to) {
		// The row is matched by to.getId(); the count returned is whatever the helper reports.
		return mHelper.update(DataTable.TABLE_NAME, values(to), to.getId());
	}

	public int delete(int id) {
		return mHelper.delete(DataTable.TABLE_NAME, id);
	}

	public int deleteAll() {
		return mHelper.deleteAll(DataTable.TABLE_NAME);
	}

	public void close() {
		mHelper.close();
	}

	private ContentValues values(DataTo to) {
		ContentValues values = new ContentValues();
		// The id is left out, so an insert gets a fresh autoincremented id and an update changes
		// only title and address.
		values.put(DataTable.COLUMN_KOR_TEXT, to.getKorText());
		values.put(DataTable.COLUMN_ENG_TEXT, to.getEngText());
		return values;
	}
}
