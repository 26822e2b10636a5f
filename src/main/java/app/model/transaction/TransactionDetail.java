package app.model.transaction;

public class TransactionDetail {
    public String id;
    public String orderId;
    public String customerId;
    public String amount;
    public String status;
    public String date;
}
