/*
 * Holds the fields of a checksum request, which Gson writes under the upper-case keys in each
 * SerializedName. The constructor copies the caller's values and generates its own order and
 * customer ids.
 */
package app.payment.api;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class ChecksumRequest {

    @SerializedName("MID")
    public String mid;

    @SerializedName("ORDER_ID")
    public String orderId;

    @SerializedName("CUST_ID")
    public String custId;

    @SerializedName("CHANNEL_ID")
    public String channelId;

    @SerializedName("TXN_AMOUNT")
    public String txnAmount;

    @SerializedName("WEBSITE")
    public String website;

    @SerializedName("CALLBACK_URL")
    public String callbackUrl;

    @SerializedName("INDUSTRY_TYPE_ID")
    public String industryTypeId;

    public ChecksumRequest(String mid, String channelId, String txnAmount, String website, String callbackUrl, String industryTypeId) {
        this.mid = mid;
        // A random UUID with its hyphens removed leaves 32 hex characters. Each new request
        // therefore gets a fresh order id, and the next line makes an unrelated customer id the
        // same way.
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
