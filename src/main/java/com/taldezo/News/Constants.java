/*
 * Holds one shared constant, a tag string for Android log output.
 */
package com.taldezo.News;

public class Constants {
    public static final String LOG_TAG = "News";
}
