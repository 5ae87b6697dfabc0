/*
 * Names the database file and schema version, and declares the groups of SQL statements a schema
 * builder supplies.
 */
package com.taldezo.News.data;

public interface DatabaseCreator {
	static final String DB_NAME = "news_fav_db";
	static final int DB_VERSION = 1;
	
	String[] getCreateTablesStmt();
	String[] getCreateIndexStmt();
	String[] getCreateTriggerStmt();
	String[] getInitDataInsertStmt();
	String[] getCreateViewStmt();
}
