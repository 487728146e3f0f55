/*
 * Constants only; each one's ordinal follows its place in this list.
 */
package util;

/**
 * The actions the main screen posts to its view model.
 */
public enum EventType {
    ADD, DELETE, SHARE, MOSTLY_USED_SUGGESTIONS, CHANGE_LANGUAGE
}
