/*
 * Holds one premium flag that stays false until it is assigned.
 */
package com.evteza.models;

/**
 * What the app knows of its user's standing. Nothing in the app makes a user premium.
 */
public final class Essentials {

    public boolean premium;
}
