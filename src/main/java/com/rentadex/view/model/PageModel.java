package com.rentadex.view.model;

/** One tab of a paged screen: its title and a type number that the screen gives it. */
public class PageModel {
    public String title;
    public int type;

    public PageModel(String title, int type) {
        this.title = title;
        this.type = type;
    }
}
