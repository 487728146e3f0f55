/*
 * Keeps the list in a local SQLite database with two tables: item holds what is on the list now,
 * one row per name with its section and a bought flag, and added counts how often each name was
 * ever added. Removing and clearing only touch item, so the counts in added survive and
 * restoreSuggestions can refill the list from them.
 */
package com.evteza.models;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The grocery list (name, section, in the basket or not) and how often each name was added.
 */
public final class GroceryStore extends SQLiteOpenHelper {

    public static final String MY_BASKET = "MY_BASKET";
    /** How many of the most added names the suggestions put back at most. */
    public static final int SUGGESTIONS = 10;

    public GroceryStore(Context context) {
        // Version 1: the tables are created by onCreate when the database file is first opened.
        super(context, "groceries.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // name is the primary key, so a name is on the list at most once, whatever its section.
        db.execSQL("CREATE TABLE item (name TEXT PRIMARY KEY, section TEXT NOT NULL, basket INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE added (name TEXT PRIMARY KEY, section TEXT NOT NULL, times INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Each item as {name, the section it shows in}: MY_BASKET once bought, else its own. */
    public List<String[]> items() {
        List<String[]> items = new ArrayList<>();
        // A bought item reports MY_BASKET as its section, and rows come in insertion order; the
        // row (Milk, S, 1) reads as {Milk, MY_BASKET}.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT name, CASE basket WHEN 1 THEN ? ELSE section END FROM item ORDER BY rowid",
                new String[]{MY_BASKET})) {
            while (cursor.moveToNext()) {
                items.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
        }
        return items;
    }

    public boolean contains(String name) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT 1 FROM item WHERE name = ?", new String[]{name})) {
            // True when any row exists for the name, bought or not.
            return cursor.moveToFirst();
        }
    }

    /** Puts the name on the list in its section and counts it as added once more. */
    public void add(String name, String section) {
        SQLiteDatabase db = getWritableDatabase();
        // OR IGNORE leaves an existing row as it is, so adding a bought name again keeps it in the
        // basket and in its first section.
        db.execSQL("INSERT OR IGNORE INTO item VALUES (?, ?, 0)", new Object[]{name, section});
        db.execSQL("INSERT OR IGNORE INTO added VALUES (?, ?, 0)", new Object[]{name, section});
        // Counts every call; the first add of a name stores times 1, the second 2, even if it was
        // removed in between.
        db.execSQL("UPDATE added SET times = times + 1 WHERE name = ?", new Object[]{name});
    }

    public void remove(String name) {
        // Leaves the name's count in added untouched.
        getWritableDatabase().execSQL("DELETE FROM item WHERE name = ?", new Object[]{name});
    }

    public void setInBasket(String name, boolean inBasket) {
        // A name not on the list matches no row, so nothing changes.
        getWritableDatabase().execSQL("UPDATE item SET basket = ? WHERE name = ?", new Object[]{inBasket ? 1 : 0, name});
    }

    /** Clears one section, MY_BASKET its bought items, "" the whole list. */
    public void clear(String section) {
        // section must not be null; the empty string means the whole list.
        if (section.isEmpty()) {
            getWritableDatabase().execSQL("DELETE FROM item");
        } else if (MY_BASKET.equals(section)) {
            getWritableDatabase().execSQL("DELETE FROM item WHERE basket = 1");
        } else {
            // Bought items of this section stay, since they show under MY_BASKET.
            getWritableDatabase().execSQL("DELETE FROM item WHERE section = ? AND basket = 0", new Object[]{section});
        }
    }

    /** Puts back the names added most often that are not on the list now. */
    public void restoreSuggestions() {
        // Ties on times go to the name added first; with counts A 5, B 2, C 5 and A already
        // listed, C then B are inserted, not in the basket.
        getWritableDatabase().execSQL("INSERT INTO item SELECT name, section, 0 FROM added"
                + " WHERE name NOT IN (SELECT name FROM item) ORDER BY times DESC, rowid LIMIT ?", new Object[]{SUGGESTIONS});
    }
}
