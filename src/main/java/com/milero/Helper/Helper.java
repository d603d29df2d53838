package com.milero.Helper;

public class Helper {

    public static String API_URL = "http://www.newsportal.example/api/";
}
