/*
 * Holds the more-games store link, which stays null until init runs.
 */
package com.ais.constants;

public class Config {
    // --- More games ---
    public static String MORE_APPS_LINK;

    public static void init() {
        MORE_APPS_LINK = "market://search?q=pub:YOUR_DEVELOPER_NAME";
    }
}
