package app.payment.api;

import android.util.Log;

import java.util.UUID;

public class ChecksumRequest {

    @c.i.d.d0.b_2("MID")
    public String mid;

    @c.i.d.d0.b_2("ORDER_ID")
    public String orderId;

    @c.i.d.d0.b_2("CUST_ID")
    public String custId;

    @c.i.d.d0.b_2("CHANNEL_ID")
    public String channelId;

    @c.i.d.d0.b_2("TXN_AMOUNT")
    public String txnAmount;

    @c.i.d.d0.b_2("WEBSITE")
    public String website;

    @c.i.d.d0.b_2("CALLBACK_URL")
    public String callbackUrl;

    @c.i.d.d0.b_2("INDUSTRY_TYPE_ID")
    public String industryTypeId;

    public ChecksumRequest(String mid, String channelId, String txnAmount, String website, String callbackUrl, String industryTypeId) {
        this.mid = mid;
        this.orderId = UUID.randomUUID().toString().replaceAll("-", "");
        this.custId = UUID.randomUUID().toString().replaceAll("-", "");
        this.channelId = channelId;
        this.txnAmount = txnAmount;
        this.website = website;
        this.callbackUrl = callbackUrl;
        this.industryTypeId = industryTypeId;

        Log.d("orderId", orderId);
        Log.d("customerId", custId);
    } }
