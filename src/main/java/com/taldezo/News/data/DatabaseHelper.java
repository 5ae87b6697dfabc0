/*
 * Keeps one shared helper and one open writable database in static fields, so every caller of
 * getInstance works on the same connection. The first getInstance, or the first after close or a
 * failed open, builds the helper and opens the database. On first creation, onCreate runs the
 * builder's statements. The query, insert, update, delete and exec methods are thin wrappers over
 * that shared database.
 */
package com.taldezo.News.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.taldezo.News.Constants;

public class DatabaseHelper extends SQLiteOpenHelper {
	
    private static final String KEY_COLUMN      = "_id";
    
    private static final String CLASSNAME       = DatabaseHelper.class.getSimpleName();

    /**
     * Both fields are shared by all callers and are set together by initialize.
     */
    private static DatabaseHelper mInstance     = null;
    private static SQLiteDatabase db            = null;

    
	private DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
		Log.v(Constants.LOG_TAG, CLASSNAME + "Create or Open database : " + name);
	}

	private DatabaseHelper(Context context) {
		super(context, DatabaseCreator.DB_NAME, null, DatabaseCreator.DB_VERSION);
	}

	/**
	 * A Context given while an instance already exists is ignored.
	 */
	private static void initialize(Context ctx) {
		if (mInstance == null) {
			mInstance = new DatabaseHelper(ctx);
			try {
				// A failure to open clears mInstance and is passed on, so the next getInstance
				// tries again.
				db = mInstance.getWritableDatabase();
			} catch (SQLiteException e) {
				mInstance = null;
				throw e;
			}
		}
	}

	/**
	 * May throw SQLiteException when the database cannot be opened.
	 */
	public static final DatabaseHelper getInstance(Context ctx) {
		initialize(ctx);
		return mInstance;
	}

	@Override
	public void close() {
		// A second close does nothing, and clearing mInstance lets the next getInstance open a new
		// connection.
		if (mInstance != null) {
			db.close();
			mInstance = null;
		}
	}

	/**
	 * Returns every row of the table.
	 */
	public Cursor get(String dbTableName, String[] columns) {
		return db.query(dbTableName, columns, null, null, null, null, null);
	}

	/**
	 * A distinct query on the key column: msgIndex 5 becomes the condition "_id=5". The cursor is
	 * moved to its first row so it can be read at once. When nothing matches, the cursor is simply
	 * empty.
	 */
	public Cursor get(String dbTableName, String[] columns, long msgIndex) {
		Cursor result = db.query(true, dbTableName, columns, KEY_COLUMN + "="
				+ msgIndex, null, null, null, null, null);
		if (result != null) {
			result.moveToFirst();
		}

		return result;
	}

	public Cursor get(String sql) {
		return db.rawQuery(sql, null);
	}

	/*
	 * 테이블에 새로운 레코드(튜플) 추가
	 */
	public long insert(String dbTableName, ContentValues initialValues) {
		// Returns the new row id, or -1 when the insert fails.
		return db.insert(dbTableName, null, initialValues);
	}

	/*
	 * 테이블에서 기존 레코드(튜플) 업데이트
	 */
	public int update(String dbTableName, ContentValues updateValues,
			long msgIndex) {
		// Returns the number of changed rows, which is 0 when no row has that key.
		return db.update(dbTableName, updateValues, KEY_COLUMN + "=" + msgIndex,
				null);
	}

	public int update(String dbTableName, ContentValues updateValues,
			String whereClause) {
		// The clause is used as given, with no bound arguments, and a null clause updates every
		// row.
		return db.update(dbTableName, updateValues, whereClause, null);
	}

	/*
	 * 테이블에서 레코드(튜플) 삭제
	 */
	public int delete(String dbTableName, String whereClause) {
		// A null whereClause removes every row, like deleteAll.
		return db.delete(dbTableName, whereClause, null);
	}

	/*
	 * 테이블에서 레코드(튜플) 삭제
	 */
	public int delete(String dbTableName, long idx) {
		return db.delete(dbTableName, KEY_COLUMN + "=" + idx, null);
	}

	/*
	 * 테이블에서 레코드(튜플) 삭제
	 */
	public int deleteAll(String dbTableName) {
		return db.delete(dbTableName, null, null);
	}

	/*
	 * 데이터베이스 스키마 변경 관련 SQL 실행
	 */
	public void exec(String sql) {
		// Meant for statements that return no rows, and throws SQLException on invalid SQL.
		db.execSQL(sql);
	}

	/*
	 * DB Cursor에 들어 있는 내용 디버거를 이용해 보는 함수
	 */
	public void logCursorInfo(Cursor cursor) {
		String str = "|| ";

		for (int i = 0; i < cursor.getColumnCount(); i++)
			str += cursor.getColumnName(i) + " || ";

		// The loop leaves the cursor after its last row, so a caller must reposition it before
		// reading.
		for (cursor.moveToFirst(); cursor.isAfterLast() == false; cursor
				.moveToNext()) {
			str = "|| ";
			for (int i = 0; i < cursor.getColumnCount(); i++)
				str += cursor.getString(i) + " || ";
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs tables first, then indexes, then initial data, because indexes and inserts need the
		// tables to exist. A null or empty array is skipped.
		DatabaseCreator dbCreator = new WDatabaseCreator();

		String[] tablesSql = dbCreator.getCreateTablesStmt();
		String[] indexSql = dbCreator.getCreateIndexStmt();
		String[] initSql = dbCreator.getInitDataInsertStmt();
		
		try {
			if (tablesSql != null && tablesSql.length > 0) {
				for (int i = 0; i < tablesSql.length; i++) {
					db.execSQL(tablesSql[i]);
				}			
			}
			
			if (indexSql != null && indexSql.length > 0) {
				for (int i = 0; i < indexSql.length; i++) {
					db.execSQL(indexSql[i]);
				}			
			}
			
			if (initSql != null && initSql.length > 0) {
				for (int i = 0; i < initSql.length; i++) {
					db.execSQL(initSql[i]);
				}			
			}
		} catch (SQLException e) {
			// Passed on, so SQLiteOpenHelper rolls back and runs onCreate again on the next open.
			throw e;
		}
	}

	/**
	 * With no statements here, raising DB_VERSION leaves existing tables and data unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
