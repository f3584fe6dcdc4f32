/*
 * Holds two shared static URL strings, both starting as null.
 */
package com.ci.singular;

public class Main { 

    public static String defaultUrl = null;
    
    public static String RateUrl = null;

}
