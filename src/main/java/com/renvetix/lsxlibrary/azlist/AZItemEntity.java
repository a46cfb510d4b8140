package com.renvetix.lsxlibrary.azlist;

/**
 * A–Z 列表的一项：数据和它的分组字母（拼音首字母，其余为 "#"）
 */
public class AZItemEntity<T> {
    private T value;
    private String sortLetters;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
