/*
 * Plain record of eleven string fields; amount, coins and validity are kept as text.
 */
package app.model.transaction;

public class RedeemItem {
    public String id;
    public String name;
    public String subtitle;
    public String message;
    public String amount;
    public String validity;
    public String coins;
    public String image;
    public String status;
    public String mode;
    public String currency;
}
