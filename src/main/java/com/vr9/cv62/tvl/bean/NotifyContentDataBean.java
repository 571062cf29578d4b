/*
 * Keeps the latest list of push items in one static holder. Each setInstance call wraps the list
 * in a new holder and replaces the previous one; getInstance returns that holder, or null before
 * the first call.
 */
package com.vr9.cv62.tvl.bean;

import java.util.List;

/**
 * The cached push items; null until NotifyHelper.saveNotifyData stores some.
 */
public class NotifyContentDataBean {
    public static NotifyContentDataBean instance;
    /**
     * Kept as given, so later changes to the passed list show here too.
     */
    public final List<NotifyContentData> notifyContentDataList;

    public NotifyContentDataBean(List<NotifyContentData> notifyContentDataList) {
        this.notifyContentDataList = notifyContentDataList;
    }

    public static NotifyContentDataBean getInstance() {
        return instance;
    }

    public static void setInstance(List<NotifyContentData> list) {
        instance = new NotifyContentDataBean(list);
    }

    public List<NotifyContentData> getNotifyContentDataList() {
        return notifyContentDataList;
    }
}
