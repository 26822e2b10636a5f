/*
 * Starts a package purchase when a package row is tapped. It copies the tapped RedeemItem into
 * fields on the hosting FragmentsActivity, then checks static account state on MainActivity: an
 * inactive account gets a toast, an account with no package pays at once, and one with an expiry
 * date pays only after that date has passed. The payment route depends on the item name, ignoring
 * case: PayTm, GooglePay, UPI and PayPal each set the remark and call their own activity method.
 * Any other name opens PaymentVerifictionActivity with the item's details.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.activity.PaymentVerifictionActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.model.transaction.RedeemItem;

public class CoinPackageClickListener implements View.OnClickListener {
    public final RedeemItem item;
    public final CoinPackageAdapter adapter;

    public CoinPackageClickListener(CoinPackageAdapter adapter, RedeemItem item) {
        this.adapter = adapter;
        this.item = item;
    }


    @Override
    public void onClick(View view) {
        // Requires the adapter's context to be a FragmentsActivity; any other context throws
        // ClassCastException here.
        FragmentsActivity activity = (FragmentsActivity) adapter.context;

        String wallet = item.name;
        String walletSubtitle = item.subtitle;
        String message = item.message;
        String minimum = item.amount;
        String validity = item.validity;
        String type = item.mode;
        String currency = item.currency;
        // These fields are written on every tap, before any account check, so they hold this
        // item's values even when the tap ends in a toast or a parse failure.
        activity.wallet = wallet;
        activity.depositAmount = minimum;
        activity.validity = validity;
        activity.amount = minimum + " " + currency;
        activity.type = type;

        // isActive must be exactly the string "1"; any other value leads to the inactive-account
        // toast.
        if (MainActivity.isActive.equals("1")) {
            // The literal text "null", not a Java null, marks an account with no current package;
            // it may buy at once, with no date check.
            if (MainActivity.expireDate.equals("null")) {
                if (activity.wallet.equalsIgnoreCase("PayTm")) {
                    StringBuilder remarkBuilderNo = new StringBuilder();
                    // The plural is skipped only for validity "1": "1" gives "1 Month Package
                    // Activated" and "3" gives "3 Months Package Activated". The empty append adds
                    // nothing.
                    if (validity.equals("1")) {
                        remarkBuilderNo.append("").append(validity).append(" Month Package Activated");
                    } else {
                        remarkBuilderNo.append("").append(validity).append(" Months Package Activated");
                    }
                    activity.remark = remarkBuilderNo.toString();
                    activity.requestPaytmChecksum(minimum);
                } else if (activity.wallet.equalsIgnoreCase("GooglePay")) {
                    StringBuilder remarkBuilderNo = new StringBuilder();
                    if (validity.equals("1")) {
                        remarkBuilderNo.append("").append(validity).append(" Month Package Activated");
                    } else {
                        remarkBuilderNo.append("").append(validity).append(" Months Package Activated");
                    }
                    activity.remark = remarkBuilderNo.toString();
                    // GooglePay and UPI differ only in the launch method: both pass the price, the
                    // same payee, a null third argument and the remark.
                    activity.launchUpiPayment(minimum, "payee@okhdfcbank", null, activity.remark);
                } else if (activity.wallet.equalsIgnoreCase("UPI")) {
                    StringBuilder remarkBuilderNo = new StringBuilder();
                    if (validity.equals("1")) {
                        remarkBuilderNo.append("").append(validity).append(" Month Package Activated");
                    } else {
                        remarkBuilderNo.append("").append(validity).append(" Months Package Activated");
                    }
                    activity.remark = remarkBuilderNo.toString();
                    activity.launchBhimPayment(minimum, "payee@okhdfcbank", null, activity.remark);
                } else if (activity.wallet.equalsIgnoreCase("PayPal")) {
                    StringBuilder remarkBuilderNo = new StringBuilder();
                    if (validity.equals("1")) {
                        remarkBuilderNo.append("").append(validity).append(" Month Package Activated");
                    } else {
                        remarkBuilderNo.append("").append(validity).append(" Months Package Activated");
                    }
                    activity.remark = remarkBuilderNo.toString();
                    activity.startBraintreeDropIn();
                } else {
                    // A wallet name that matches none of the above goes here, carrying title,
                    // subtitle, amount, validity, currency and message as extras.
                    Intent intent = new Intent(activity, PaymentVerifictionActivity.class);
                    intent.putExtra("TITLE", wallet);
                    intent.putExtra("SUBTITLE", walletSubtitle);
                    intent.putExtra("AMOUNT", minimum);
                    intent.putExtra("VALIDITY", validity);
                    intent.putExtra("CURRENCY", currency);
                    intent.putExtra("MESSAGE", message);
                    activity.startActivity(intent);
                }
            } else {
                try {
                    Date todayDate = new Date();
                    // The single d accepts one- or two-digit days. A parsed date is midnight at
                    // the start of that day, local time.
                    SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat("yyyy-MM-d");
                    // The check is against the current moment. An expiry equal to today parses to
                    // today's midnight, which is already before now, so a package that expires
                    // today counts as expired.
                    Date parsedDate = mySimpleDateFormat.parse(MainActivity.expireDate);
                    // A new package can only be bought once the current one has expired.
                    if (parsedDate.before(todayDate)) {
                        // One builder serves whichever branch runs, and each branch appends once,
                        // so the remark is never doubled.
                        StringBuilder remarkBuilderYes = new StringBuilder();
                        if (activity.wallet.equalsIgnoreCase("PayTm")) {
                            if (validity.equals("1")) {
                                remarkBuilderYes.append("").append(validity).append(" Month Package Activated");
                            } else {
                                remarkBuilderYes.append("").append(validity).append(" Months Package Activated");
                            }
                            StringBuilder getRemark = remarkBuilderYes;
                            activity.remark = getRemark.toString();
                            activity.requestPaytmChecksum(minimum);
                        } else if (activity.wallet.equalsIgnoreCase("GooglePay")) {
                            if (validity.equals("1")) {
                                remarkBuilderYes.append("").append(validity).append(" Month Package Activated");
                            } else {
                                remarkBuilderYes.append("").append(validity).append(" Months Package Activated");
                            }
                            activity.remark = remarkBuilderYes.toString();
                            activity.launchUpiPayment(minimum, "payee@okhdfcbank", null, activity.remark);
                        } else if (activity.wallet.equalsIgnoreCase("UPI")) {
                            if (validity.equals("1")) {
                                remarkBuilderYes.append("").append(validity).append(" Month Package Activated");
                            } else {
                                remarkBuilderYes.append("").append(validity).append(" Months Package Activated");
                            }
                            activity.remark = remarkBuilderYes.toString();
                            activity.launchBhimPayment(minimum, "payee@okhdfcbank", null, activity.remark);
                        } else if (activity.wallet.equalsIgnoreCase("PayPal")) {
                            if (validity.equals("1")) {
                                remarkBuilderYes.append("").append(validity).append(" Month Package Activated");
                            } else {
                                remarkBuilderYes.append("").append(validity).append(" Months Package Activated");
                            }
                            activity.remark = remarkBuilderYes.toString();
                            activity.startBraintreeDropIn();
                        } else {
                            Intent intent = new Intent(activity, PaymentVerifictionActivity.class);
                            intent.putExtra("TITLE", wallet);
                            intent.putExtra("SUBTITLE", walletSubtitle);
                            intent.putExtra("AMOUNT", minimum);
                            intent.putExtra("VALIDITY", validity);
                            intent.putExtra("CURRENCY", currency);
                            intent.putExtra("MESSAGE", message);
                            activity.startActivity(intent);
                        }
                    } else {
                        // Reached only when the expiry is a later day than today; no payment
                        // starts.
                        Toast.makeText(activity, "This account already subscribed.", Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {
                    // An unparseable expireDate is only logged: no toast appears and no payment
                    // starts, though the activity fields are already overwritten.
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(activity, "You cant't add play coin. Your account isn't active.", Toast.LENGTH_SHORT).show();
        }
    }
}
