/*
 * Immutable holder set once by the constructor: locale stays a plain string, and neither int is
 * checked.
 */
package model;

/**
 * One language the app offers: its name, locale tag, flag and colour.
 */
public final class LanguageItem {

    public final String name;
    public final String locale;
    public final int imageRes;
    public final int colorRes;

    public LanguageItem(String name, String locale, int imageRes, int colorRes) {
        this.name = name;
        this.locale = locale;
        this.imageRes = imageRes;
        this.colorRes = colorRes;
    }
}
