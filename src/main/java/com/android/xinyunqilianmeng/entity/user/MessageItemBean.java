/*
 * Holds one message row that may be filled either as a system notice or as a chat; two getters
 * fall back to the chat fields, so callers can read one content and one time whichever pair the
 * data filled.
 */
package com.android.xinyunqilianmeng.entity.user;

public class MessageItemBean {
    public int flag;
    public String name;
    public String systemContent;
    public long systemTime;
    public long Time;
    private String content;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Falls back to the chat content when no system content is set
    public String getSystemContent() {
        // Only null triggers the fallback; any non-null value is returned as it is.
        String systemContent = this.systemContent;
        return systemContent == null ? content : systemContent;
    }

    public void setSystemContent(String systemContent) {
        this.systemContent = systemContent;
    }

    // Falls back to the chat time when no system time is set
    public long getSystemTime() {
        // Only exactly 0 triggers the fallback, e.g. systemTime 0 with Time 1500 returns 1500,
        // while systemTime 7 returns 7.
        long systemTime = this.systemTime;
        return systemTime == 0L ? Time : systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public long getTime() {
        return Time;
    }

    public void setTime(long time) {
        Time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
