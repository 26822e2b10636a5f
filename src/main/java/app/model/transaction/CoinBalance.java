package app.model.transaction;

public class CoinBalance {
    public int coins;
    public String label;
}
