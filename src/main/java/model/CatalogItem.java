/*
 * Plain immutable holder: all three fields are final, set only by the constructor, and none is
 * checked.
 */
package model;

/**
 * One catalog of a category: its name, the id passed on as "catalogId", and its icon.
 */
public final class CatalogItem {

    public final String title;
    public final int id;
    public final int imageRes;

    public CatalogItem(String title, int id, int imageRes) {
        this.title = title;
        this.id = id;
        this.imageRes = imageRes;
    }
}
