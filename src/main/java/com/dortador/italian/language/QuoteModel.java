package com.dortador.italian.language;

/**
 * One pager card: a title line, the English text and its Italian translation.
 */
public class QuoteModel {

    private String title;
    private String desc;
    private String descItalian;

    public QuoteModel(String title, String desc, String descItalian) {
        this.title = title;
        this.desc = desc;
        this.descItalian = descItalian;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescItalian() {
        return descItalian;
    }
}
