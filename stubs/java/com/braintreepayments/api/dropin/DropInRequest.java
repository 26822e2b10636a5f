package com.braintreepayments.api.dropin;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Braintree Drop-in's request: the client token the checkout runs with. */
public class DropInRequest implements Parcelable {
    private String clientToken;

    public DropInRequest() {
    }

    /**
     * Only the client token is kept in this stub, unlike Braintree's request, which also carries
     * other checkout options.
     */
    public DropInRequest clientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientToken);
    }

    public static final Creator<DropInRequest> CREATOR = new Creator<DropInRequest>() {
        public DropInRequest createFromParcel(Parcel in) {
            return new DropInRequest().clientToken(in.readString());
        }

        public DropInRequest[] newArray(int size) {
            return new DropInRequest[size];
        }
    };
}
