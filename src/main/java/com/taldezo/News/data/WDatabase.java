package com.taldezo.News.data;

/**
 * 데이터베이스 공통 스키마 모음
 */
public final class WDatabase {
    WDatabase() {}
    
    public static final class DataTable {
        /**
         * SQLite's table that holds AUTOINCREMENT counters per table.
         */
        public static final String DB_SEQUENCE  = "sqlite_sequence";
        public static final String TABLE_NAME   = "TB_DATA";

        public static final String COLUMN_ID      = "_id";
        public static final String COLUMN_KOR_TEXT      = "c_kor_text";
        public static final String COLUMN_ENG_TEXT      = "c_eng_text";

        private DataTable() {}

        /**
         * Returns all the column names of DataTable used in the database
         * @return Array of Column names
         */
        public String[] getColumnNames() {
            // Order matches the column constants, so index 0 is always _id.
            String[] names = {COLUMN_ID, 
                              COLUMN_KOR_TEXT, 
                              COLUMN_ENG_TEXT};
            return names;
        }
    }
}
