/*
 * Holds five independent int counters keyed by the status numbers 0, 10, 20, 30 and 40, each with
 * its own getter and setter.
 */
package com.android.xinyunqilianmeng.entity.home_good;

public class OrdreNumBean {

    /**
     * Each counter starts at 0 and accepts any int, including negatives. No total is kept, so a
     * sum is the caller's job: counts of 2, 1, 0, 3 and 4 add up to 10.
     */
    private int status30Count;
    private int status20Count;
    private int status0Count;
    private int status10Count;
    private int status40Count;


    public int getStatus30Count() {
        return status30Count;
    }

    public void setStatus30Count(int status30Count) {
        this.status30Count = status30Count;
    }

    public int getStatus20Count() {
        return status20Count;
    }

    public void setStatus20Count(int status20Count) {
        this.status20Count = status20Count;
    }

    public int getStatus0Count() {
        return status0Count;
    }

    public void setStatus0Count(int status0Count) {
        this.status0Count = status0Count;
    }

    public int getStatus10Count() {
        return status10Count;
    }

    public void setStatus10Count(int status10Count) {
        this.status10Count = status10Count;
    }

    public int getStatus40Count() {
        return status40Count;
    }

    public void setStatus40Count(int status40Count) {
        this.status40Count = status40Count;
    }
}
