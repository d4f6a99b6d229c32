/*
 * Holds a locally built list row: name and des or title and content for the text, type, itemType
 * and spanSize for layout, and a selected flag. Each accessor reads or writes only its own field.
 */
package com.android.xinyunqilianmeng.entity;

/**
 * 本地列表项：分类示例数据、商品服务说明
 */
public class TestBean {
    /**
     * type is public and separate from itemType; setting one never updates the other, so code that
     * reads either one must be the code that set that one.
     */
    public int type;
    private int itemType;
    private int spanSize;
    private boolean select;
    private String name;
    private String des;
    private String title;
    private String content;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
