/*
 * Shows a modal dialog with the details of one redeem transaction when its row is tapped. onClick
 * reads every RedeemDetail field as a string and inflates dialog_redeem_details. For mode "0"
 * (debit) or "1" (credit) it fills each label and value pair, and the validity and amount steps
 * can override what the coins step set. The mode and status codes then choose the text and colour
 * of their values. Finally the Cancel and OK buttons get listeners that hold the activity and the
 * dialog, and the window size is applied once the dialog is shown.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.activity.FragmentsActivity;

import app.callbacks.RedeemDetailsCancelClickListener;
import app.callbacks.RedeemDetailsOkClickListener;
import app.model.transaction.RedeemDetail;
import app.util.AppUtils;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * One instance is bound to one row, pairing the adapter that supplies the activity with that row's
 * transaction.
 */
public class RedeemDetailsClickListener implements View.OnClickListener
{
    /**
     * Every field read from it is used as a string, and each field that reaches an equals call
     * must be non-null.
     */
    public final RedeemDetail item;
    /**
     * Its activity field must hold a FragmentsActivity, because onClick casts it.
     */
    public final TransactionAdapter owner;

    public RedeemDetailsClickListener(TransactionAdapter owner, RedeemDetail item)
    {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        // The cast throws ClassCastException if owner.activity is any other kind of context.
        FragmentsActivity activity = (FragmentsActivity) owner.activity;

        String orderId = item.orderId;
        String holderName = item.holderName;
        String holderId = item.holderId;
        String walletName = item.walletName;
        String date = item.date;
        String coins = item.coins;
        String amount = item.amount;
        String mode = item.mode;
        String remark = item.remark;
        String status = item.status;
        String validity = item.validity;

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_redeem_details);
        // With cancel disabled, the back key and taps outside the dialog don't dismiss it, so
        // closing is left to the two button listeners set below.
        dialog.setCancelable(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // lp starts as a copy of the dialog window's attributes, so writing it back later changes
        // only the width and height set next.
        AppUtils.copyWindowAttributes(dialog, lp);

        // Full screen width with content height. These values reach the window only at the
        // setAttributes call after show().
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Label views. Each is shown or hidden together with the value view of the same field.
        TextView holderNameText = dialog.findViewById(R.id.holderNameText);
        TextView holderIdText = dialog.findViewById(R.id.holderIdText);
        TextView walletNameText = dialog.findViewById(R.id.walletNameText);
        TextView dateText = dialog.findViewById(R.id.dateText);
        TextView orderIdText = dialog.findViewById(R.id.orderIdText);
        TextView coinsText = dialog.findViewById(R.id.coinsText);
        TextView amountText = dialog.findViewById(R.id.amountText);
        TextView modeText = dialog.findViewById(R.id.modeText);
        TextView statusText = dialog.findViewById(R.id.statusText);
        TextView remarkText = dialog.findViewById(R.id.remarkText);
        TextView validityText = dialog.findViewById(R.id.validityText);

        // Value views, filled from the RedeemDetail strings in the mode branches below.
        TextView holderNameValue = dialog.findViewById(R.id.holderNameValue);
        TextView holderIdValue = dialog.findViewById(R.id.holderIdValue);
        TextView walletNameValue = dialog.findViewById(R.id.walletNameValue);
        TextView dateValue = dialog.findViewById(R.id.dateValue);
        TextView orderIdValue = dialog.findViewById(R.id.orderIdValue);
        TextView coinsValue = dialog.findViewById(R.id.coinsValue);
        TextView amountValue = dialog.findViewById(R.id.amountValue);
        TextView modeValue = dialog.findViewById(R.id.modeValue);
        TextView statusValue = dialog.findViewById(R.id.statusValue);
        TextView remarkValue = dialog.findViewById(R.id.remarkValue);
        TextView validityValue = dialog.findViewById(R.id.validityValue);

        // Missing values arrive as the text "null"; their rows are hidden
        if (mode.equals("0"))
        {
            // The date is set in both modes without a check for the text "null".
            dateValue.setText(date);

            if (!holderName.equals("null"))
            {
                holderNameValue.setText(holderName);
                holderNameText.setVisibility(VISIBLE);
                holderNameValue.setVisibility(VISIBLE);
            }
            else
            {
                holderNameText.setVisibility(GONE);
                holderNameValue.setVisibility(GONE);
            }

            if (!holderId.equals("null"))
            {
                holderIdValue.setText(holderId);
                holderIdText.setVisibility(VISIBLE);
                holderIdValue.setVisibility(VISIBLE);
            }
            else
            {
                holderIdText.setVisibility(GONE);
                holderIdValue.setVisibility(GONE);
            }

            if (!walletName.equals("null"))
            {
                walletNameValue.setText(walletName);
                walletNameText.setVisibility(VISIBLE);
                walletNameValue.setVisibility(VISIBLE);
            }
            else
            {
                walletNameText.setVisibility(GONE);
                walletNameValue.setVisibility(GONE);
            }

            if (!orderId.equals("null"))
            {
                // Debit order numbers get the "PCDB" prefix, so orderId "123" shows as "PCDB123".
                orderIdValue.setText("PCDB" + orderId);
                orderIdText.setVisibility(VISIBLE);
                orderIdValue.setVisibility(VISIBLE);
            }
            else
            {
                orderIdText.setVisibility(GONE);
                orderIdValue.setVisibility(GONE);
            }

            if (!remark.equals("null"))
            {
                remarkValue.setText(remark);
                remarkText.setVisibility(VISIBLE);
                remarkValue.setVisibility(VISIBLE);
            }
            else
            {
                remarkText.setVisibility(GONE);
                remarkValue.setVisibility(GONE);
            }

            if (coins.equals("null"))
            {
                coinsText.setVisibility(GONE);
                coinsValue.setVisibility(GONE);
            }
            else
            {
                // Debit coins are shown with a minus sign and a space, so "50" becomes "- 50".
                coinsValue.setText("- " + coins);
                coinsText.setVisibility(VISIBLE);
                coinsValue.setVisibility(VISIBLE);
            }

            // This step must follow the coins step, because a plan with validity hides the coins
            // row again. Validity "1" shows "1 Month". Any value other than "0" uses the plural,
            // so "3" shows "3 Months". "0" hides the validity row and leaves the coins row as the
            // step above set it.
            if (validity.equals("1"))
            {
                validityValue.setText(validity + " Month");
                validityText.setVisibility(VISIBLE);
                validityValue.setVisibility(VISIBLE);
                coinsText.setVisibility(GONE);
                coinsValue.setVisibility(GONE);
            }
            else if (!validity.equals("0"))
            {
                validityValue.setText(validity + " Months");
                validityText.setVisibility(VISIBLE);
                validityValue.setVisibility(VISIBLE);
                coinsText.setVisibility(GONE);
                coinsValue.setVisibility(GONE);
            }
            else
            {
                validityText.setVisibility(GONE);
                validityValue.setVisibility(GONE);
            }

            // The "null" case hides the amount row. Otherwise the amount text is set, but its
            // visibility stays as the layout defines it. Both coins and amount turn the error
            // colour, even when the coins row is hidden.
            if (amount.equals("null"))
            {
                amountText.setVisibility(GONE);
                amountValue.setVisibility(GONE);
            }
            else
            {
                // Unlike the other fields, the amount is shown as it arrives, with no prefix or
                // sign.
                amountValue.setText(amount);
                coinsValue.setTextColor(activity.getResources().getColor(R.color.colorError));
                amountValue.setTextColor(activity.getResources().getColor(R.color.colorError));
            }
        }
        else if (mode.equals("1"))
        {
            // The credit branch mirrors the debit one. It uses the "PCCR" prefix, a "+" with no
            // space before the coins and the success colour. If the mode is neither "0" nor "1",
            // neither branch runs, and every row keeps the text and visibility of the layout.
            dateValue.setText(date);

            if (!holderName.equals("null"))
            {
                holderNameValue.setText(holderName);
                holderNameText.setVisibility(VISIBLE);
                holderNameValue.setVisibility(VISIBLE);
            }
            else
            {
                holderNameText.setVisibility(GONE);
                holderNameValue.setVisibility(GONE);
            }

            if (!holderId.equals("null"))
            {
                holderIdValue.setText(holderId);
                holderIdText.setVisibility(VISIBLE);
                holderIdValue.setVisibility(VISIBLE);
            }
            else
            {
                holderIdText.setVisibility(GONE);
                holderIdValue.setVisibility(GONE);
            }

            if (!walletName.equals("null"))
            {
                walletNameValue.setText(walletName);
                walletNameText.setVisibility(VISIBLE);
                walletNameValue.setVisibility(VISIBLE);
            }
            else
            {
                walletNameText.setVisibility(GONE);
                walletNameValue.setVisibility(GONE);
            }

            if (!orderId.equals("null"))
            {
                // For example, orderId "123" shows as "PCCR123".
                orderIdValue.setText("PCCR" + orderId);
                orderIdText.setVisibility(VISIBLE);
                orderIdValue.setVisibility(VISIBLE);
            }
            else
            {
                orderIdText.setVisibility(GONE);
                orderIdValue.setVisibility(GONE);
            }

            if (!remark.equals("null"))
            {
                remarkValue.setText(remark);
                remarkText.setVisibility(VISIBLE);
                remarkValue.setVisibility(VISIBLE);
            }
            else
            {
                remarkText.setVisibility(GONE);
                remarkValue.setVisibility(GONE);
            }

            if (coins.equals("null"))
            {
                coinsText.setVisibility(GONE);
                coinsValue.setVisibility(GONE);
            }
            else
            {
                // For example, coins "50" shows as "+50".
                coinsValue.setText("+" + coins);
                coinsText.setVisibility(VISIBLE);
                coinsValue.setVisibility(VISIBLE);
            }

            // As in the debit branch, a validity other than "0" replaces the coins row with the
            // validity row.
            if (validity.equals("1"))
            {
                validityValue.setText(validity + " Month");
                validityText.setVisibility(VISIBLE);
                validityValue.setVisibility(VISIBLE);
                coinsText.setVisibility(GONE);
                coinsValue.setVisibility(GONE);
            }
            else if (!validity.equals("0"))
            {
                validityValue.setText(validity + " Months");
                validityText.setVisibility(VISIBLE);
                validityValue.setVisibility(VISIBLE);
                coinsText.setVisibility(GONE);
                coinsValue.setVisibility(GONE);
            }
            else
            {
                validityText.setVisibility(GONE);
                validityValue.setVisibility(GONE);
            }

            if (amount.equals("null"))
            {
                amountText.setVisibility(GONE);
                amountValue.setVisibility(GONE);
            }
            else
            {
                // A credit amount and its coins are coloured with colorSuccess.
                amountValue.setText(amount);
                coinsValue.setTextColor(activity.getResources().getColor(R.color.colorSuccess));
                amountValue.setTextColor(activity.getResources().getColor(R.color.colorSuccess));
            }
        }

        // Mode "1" shows the credit string in the success colour and "0" the debit string in the
        // error colour. Any other mode leaves modeValue as the layout defines it.
        if (mode.equals("1"))
        {
            modeValue.setTextColor(activity.getResources().getColor(R.color.colorSuccess));
            modeValue.setText(activity.getResources().getString(R.string.credit));
        }
        else if (mode.equals("0"))
        {
            modeValue.setTextColor(activity.getResources().getColor(R.color.colorError));
            modeValue.setText(activity.getResources().getString(R.string.debit));
        }

        // The status codes map as follows: "0" is pending in the warning colour, "1" is success,
        // and "2" is rejected in the error colour. Any other code leaves statusValue unchanged.
        if (status.equals("0"))
        {
            statusValue.setTextColor(activity.getResources().getColor(R.color.colorWarning));
            statusValue.setText(activity.getResources().getString(R.string.pending));
        }
        else if (status.equals("1"))
        {
            statusValue.setTextColor(activity.getResources().getColor(R.color.colorSuccess));
            statusValue.setText(activity.getResources().getString(R.string.success));
        }
        else if (status.equals("2"))
        {
            statusValue.setTextColor(activity.getResources().getColor(R.color.colorError));
            statusValue.setText(activity.getResources().getString(R.string.rejected));
        }

        Button okBt = dialog.findViewById(R.id.okay);
        Button cancel = dialog.findViewById(R.id.cancel);
        // Both listeners receive the activity and the dialog. What each does on a tap is decided
        // in those classes.
        cancel.setOnClickListener(new RedeemDetailsCancelClickListener(activity, dialog));
        okBt.setOnClickListener(new RedeemDetailsOkClickListener(activity, dialog));

        // The dialog is shown before the window attributes are written, so the size in lp is
        // applied to the window that is now on screen.
        dialog.show();

        dialog.getWindow().setAttributes(lp);

    }

}
