/*
 * Plain data holder with public fields and no behaviour; slides nests a list of SliderItem
 * records.
 */
package app.model.transaction;

import java.util.ArrayList;

public class HomeItem {
    public String description;
    public String color;
    public String linkType;
    public String title;
    public String image;
    public int viewType;
    public ArrayList<SliderItem> slides;
}
