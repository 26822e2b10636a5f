/*
 * Handles a tap on a payout option. It first copies the option's values onto the
 * FragmentsActivity, then checks whether the account is active and whether the coin balance meets
 * the option's minimum. If both checks pass, it opens a non-cancelable dialog_payout with name and
 * ID inputs. Its close button gets RedeemDialogCloseListener, and its next button gets
 * RedeemSubmitClickListener with the minimum and both inputs. In every other case a short toast
 * explains why.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.MainActivity;

import app.callbacks.RedeemDialogCloseListener;
import app.callbacks.RedeemSubmitClickListener;
import app.model.transaction.RedeemItem;
import app.util.AppUtils;

public class RedeemOptionClickListener implements View.OnClickListener
{
    public final RedeemItem item;
    public final RedeemOptionAdapter adapter;

    public RedeemOptionClickListener(RedeemOptionAdapter adapter, RedeemItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        // adapter.context must be a FragmentsActivity, or this cast throws.
        FragmentsActivity fragmentActivity = (FragmentsActivity) adapter.context;

        String wallet = item.name;
        String subtitle = item.subtitle;
        String hint = item.message;
        String amount = item.amount;
        // item.coins is the minimum balance. It must parse as an int, because Integer.parseInt
        // throws NumberFormatException on text such as "null" or "".
        String minCoins = item.coins;
        String type = item.mode;
        String unit = item.currency;

        // The selected payout option is kept on the activity for the next step
        fragmentActivity.wallet = wallet;
        fragmentActivity.depositAmount = amount;
        fragmentActivity.extraInfo = minCoins;
        // These fields are written before either check, so they hold this option's values even
        // when the redeem is then refused with a toast.
        fragmentActivity.amount = AppUtils.concat(amount, " ", unit);
        fragmentActivity.type = type;
        fragmentActivity.remark = AppUtils.concat("Redeem From ", wallet);

        String message;

        // The static flag is compared with the text "1". Any other value, including "0", takes the
        // inactive branch.
        if (MainActivity.isActive.equals("1"))
        {
            // The balance must be at least the minimum. For example, with a balance of 100,
            // minCoins "50" opens the dialog and "150" falls through to the toast.
            if (fragmentActivity.coinBalance >= Integer.parseInt(minCoins))
            {
                final Dialog dialog = new Dialog(fragmentActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_payout);
                // Back presses and outside taps don't close it, so closing goes through closeBt's
                // listener.
                dialog.setCancelable(false);

                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(dialog, lp);

                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                TextView noteTv = dialog.findViewById(R.id.noteTv);
                TextInputEditText nameEt = dialog.findViewById(R.id.nameEt);
                TextInputEditText idEt = dialog.findViewById(R.id.idEt);

                noteTv.setText("Note: You can redeem only winning play coin. " + subtitle);
                nameEt.setHint("Enter Account Holder Name");
                // The ID hint comes from item.message, so each payout option can ask for its own
                // kind of ID.
                idEt.setHint(hint);

                AppCompatButton closeBt = dialog.findViewById(R.id.closeBt);
                closeBt.setOnClickListener(new RedeemDialogCloseListener(fragmentActivity, dialog));

                AppCompatButton nextBt = dialog.findViewById(R.id.nextBt);
                // The inputs are passed as views, not text, so the submit listener reads whatever
                // the user has typed by the time Next is tapped.
                nextBt.setOnClickListener(new RedeemSubmitClickListener(fragmentActivity, minCoins, nameEt, idEt, dialog));

                dialog.show();

                // The width and height in lp are written after show(), on the window that is now
                // displayed.
                dialog.getWindow().setAttributes(lp);
                // Returning here skips the toast, which only the two refusal paths reach.
                return;
            }

            message = "You don't have enough won play coin to redeem";
        }
        else
        {
            message = "You cant't redeem play coin. Your account isn't active.";
        }

        Toast
                .makeText(fragmentActivity, message, Toast.LENGTH_SHORT)
                .show();
    }
}
