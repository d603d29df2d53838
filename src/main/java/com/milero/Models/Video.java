/*
 * Serializable record for one video entry: identifier, title, image addresses and URL.
 */
package com.milero.Models;

import java.io.Serializable;

public class Video implements Serializable
{
    public String id;
    public String title;
    public String thumb;
    public String image;
    public String url;
}
