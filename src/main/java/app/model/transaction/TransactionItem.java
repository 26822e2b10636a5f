package app.model.transaction;

public class TransactionItem {
    public String date;
    public String amount;
    public String title;
}
