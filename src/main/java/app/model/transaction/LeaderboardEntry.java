/*
 * Plain record of three string fields, with coins kept as text.
 */
package app.model.transaction;

public class LeaderboardEntry {
    public String firstName;
    public String lastName;
    public String coins;
}
