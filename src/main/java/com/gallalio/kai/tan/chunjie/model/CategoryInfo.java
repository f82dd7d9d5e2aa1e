/*
 * Holds a category's index and name, plus child and item lists that are created empty, so getItems
 * returns a list even before any item is added.
 */
package com.gallalio.kai.tan.chunjie.model;

import java.util.ArrayList;
import java.util.List;

public class CategoryInfo {

    private int index;
    private String name;
    private List children = new ArrayList<>();
    private List items = new ArrayList<String>();

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List getItems() {
        return items;
    }
}
