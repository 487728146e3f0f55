/*
 * Holder for one grocery row: every field but checked is final, so checked is the only value that
 * can change after construction. No field is checked for null.
 */
package model;

/**
 * One grocery of a catalog, and whether it is on the list.
 */
public final class GroceryItem {

    public final String section;
    public final String name;
    public final String detail;
    public final String imageUrl;
    public boolean checked;

    public GroceryItem(String section, String name, String detail, String imageUrl, boolean checked) {
        this.section = section;
        this.name = name;
        this.detail = detail;
        this.imageUrl = imageUrl;
        this.checked = checked;
    }
}
