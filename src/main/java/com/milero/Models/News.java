/*
 * Serializable record for one news entry, filled field by field from the API's JSON.
 */
package com.milero.Models;

import java.io.Serializable;

public class News implements Serializable {
    public String id;
    public String title;
    public String description;
    public String thumb;
    public String image;
    public String url;
}
