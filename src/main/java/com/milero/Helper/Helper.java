/*
 * Holds the base address that request paths such as "news" follow.
 */
package com.milero.Helper;

public class Helper {

    public static String API_URL = "https://www.newsportal.example/api/";
}
