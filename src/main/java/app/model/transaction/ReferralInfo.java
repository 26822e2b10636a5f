/*
 * Plain record of four string fields, with date kept as text.
 */
package app.model.transaction;

public class ReferralInfo {
    public String lastName;
    public String firstName;
    public String date;
    public String status;
}
