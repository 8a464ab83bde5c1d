/* Replacement for com.filtered.MiniSo, outside code that can't be had: the optional Facebook
 * placement ids come from the system properties miniso.bid and miniso.nid, null when unset. */
package com.filtered;

public class MiniSo {

    public static String getBId() {
        return System.getProperty("miniso.bid");
    }

    public static String getNId() {
        return System.getProperty("miniso.nid");
    }
}
