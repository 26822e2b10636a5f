/*
 * Gson target whose CHECKSUMHASH reply value lands in checksumHash.
 */
package app.payment.api;

import com.google.gson.annotations.SerializedName;

public class ChecksumResponse {
    @SerializedName("CHECKSUMHASH")
    public String checksumHash;
}
