/*
 * Read-only holder of one push's strings; a field missing from the JSON stays null, because Gson
 * sets only the keys it finds, and there are no setters.
 */
package com.vr9.cv62.tvl.bean;

/**
 * One push of the notify JSON's "item" list; Gson fills the fields by name.
 */
public class NotifyContentData {
    public String url;
    public String title;
    public String go;
    public String content;
    public String type;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getGo() {
        return go;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
