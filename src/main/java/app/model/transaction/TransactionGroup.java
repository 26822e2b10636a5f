package app.model.transaction;

import java.util.ArrayList;

public class TransactionGroup {
    public String date;
    public String status;
    public String amount;
    public String title;
    public String type;
    public int count;
    public ArrayList<TransactionItem> items;
}
