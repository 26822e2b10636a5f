/*
 * Plain record of six string fields, with created kept as text.
 */
package app.model.transaction;

public class NotificationItem {
    public String id;
    public String title;
    public String message;
    public String image;
    public String url;
    public String created;
}
