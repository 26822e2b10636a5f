/*
 * Plain record of three string fields, listed in HomeItem.slides.
 */
package app.model.transaction;

public class SliderItem {
    public String link;
    public String title;
    public String image;
}
