/*
 * Retrofit interface that posts the eight checksum fields form-encoded to generateChecksum.php and
 * parses the reply as a ChecksumResponse.
 */
package app.payment.api;

import com.welvofen.watchandearn.common.Config;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaymentApi {
    /**
     * Interface fields are implicitly public static final, so callers read this as
     * PaymentApi.baseUrl.
     */
    String baseUrl = Config.SERVER_URL;
    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<ChecksumResponse> generateChecksum(
        @Field("MID") String MID,
        @Field("ORDER_ID") String ORDER_ID,
        @Field("CUST_ID") String CUST_ID,
        @Field("CHANNEL_ID") String CHANNEL_ID,
        @Field("TXN_AMOUNT") String TXN_AMOUNT,
        @Field("WEBSITE") String WEBSITE,
        @Field("CALLBACK_URL") String CALLBACK_URL,
        @Field("INDUSTRY_TYPE_ID") String INDUSTRY_TYPE_ID
    );
}
