/*
 * Groups six package-private string fields, each starting empty, never null.
 */
package com.taldezo.News;

public class XmlData {
	String d_title = "";
	String d_link = "";
	String d_description = "";
	String d_pubdate = "";
	String d_author = "";
	String d_category = "";
}
