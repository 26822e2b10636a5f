package com.braintreepayments.api.dropin;

import android.os.Parcel;
import android.os.Parcelable;

import com.braintreepayments.api.models.PaymentMethodNonce;

/** Stand-in for Braintree Drop-in's result: the nonce of the payment method the user chose. */
public class DropInResult implements Parcelable {
    private final String nonce;

    DropInResult(String nonce) {
        this.nonce = nonce;
    }

    /**
     * This stub builds a new nonce object on each call, while Braintree's result returns the nonce
     * it holds.
     */
    public PaymentMethodNonce getPaymentMethodNonce() {
        return new PaymentMethodNonce(nonce);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nonce);
    }

    public static final Creator<DropInResult> CREATOR = new Creator<DropInResult>() {
        public DropInResult createFromParcel(Parcel in) {
            return new DropInResult(in.readString());
        }

        public DropInResult[] newArray(int size) {
            return new DropInResult[size];
        }
    };
}
