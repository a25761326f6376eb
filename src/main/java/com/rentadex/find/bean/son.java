package com.rentadex.find.bean;

/** One choice of a filter list (a grade, a version, a sort order): its id and shown name. */
public class son {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
