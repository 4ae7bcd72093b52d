package com.obdanix.jzsp.data;

/**
 * One row of the membership page: a right (drawable id and its title) or a remark (its number and
 * its text).
 */
public class PublicBean {

    /**
     * A drawable resource id for a right, or the remark's number for a remark.
     */
    private final int id;
    private final String name;

    public PublicBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
