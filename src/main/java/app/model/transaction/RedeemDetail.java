/*
 * Plain record of eleven string fields; date, coins and amount are all kept as text rather than
 * numbers.
 */
package app.model.transaction;

public class RedeemDetail {
    public String orderId;
    public String holderName;
    public String holderId;
    public String walletName;
    public String date;
    public String coins;
    public String amount;
    public String mode;
    public String remark;
    public String status;
    public String validity;
}
