/*
 * Plain record pairing a username with an int coin count.
 */
package app.model.transaction;

public class TopUser {
    public int coins;
    public String username;
}
