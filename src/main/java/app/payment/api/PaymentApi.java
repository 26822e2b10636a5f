package app.payment.api;

import com.welvofen.watchandearn.common.Config;

import m.m0.d_2;
import m.m0.l_2;

public interface PaymentApi {
    String baseUrl = Config.c;
    @d_2
    @l_2("generateChecksum.php")
    m.d_2<ChecksumResponse> generateChecksum(
        @m.m0.b_2("MID") String MID,
        @m.m0.b_2("ORDER_ID") String ORDER_ID,
        @m.m0.b_2("CUST_ID") String CUST_ID,
        @m.m0.b_2("CHANNEL_ID") String CHANNEL_ID,
        @m.m0.b_2("TXN_AMOUNT") String TXN_AMOUNT,
        @m.m0.b_2("WEBSITE") String WEBSITE,
        @m.m0.b_2("CALLBACK_URL") String CALLBACK_URL,
        @m.m0.b_2("INDUSTRY_TYPE_ID") String INDUSTRY_TYPE_ID
    );
}
