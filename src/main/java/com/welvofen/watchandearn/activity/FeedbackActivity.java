/*
 * Collects a feedback form (first name, last name, email, phone, message). When every field passes
 * validation, it hands the data to SendFeedbackTask and clears the form. Checks run in field order
 * and stop at the first failure, which is reported in a Snackbar anchored to the scroll view. The
 * sender's name becomes the subject, and the phone plus message form the body.
 */
package com.welvofen.watchandearn.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import app.util.AppUtils;
import app.core.main.util.SendFeedbackTask;

import com.google.android.material.snackbar.Snackbar;
import com.welvofen.watchandearn.R;

import java.util.regex.Pattern;

public class FeedbackActivity extends AppCompatActivity {

    public EditText firstNameEt;
    public EditText lastNameEt;
    public EditText emailEt;
    public EditText phoneEt;
    public EditText messageEt;


    public Button sendButton;
    public NestedScrollView scrollView;

    /**
     * Overwritten with the current field contents on each Send tap, before validation.
     */
    public String firstName;
    public String lastName;
    public String email;
    public String phone;
    public String message;

    @Override
    public void onBackPressed() {
        // Hand the back press to the activity's back-press dispatcher
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        // Toolbar
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Feedback");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Linking Views
        firstNameEt = findViewById(R.id.edtFirstName);
        lastNameEt = findViewById(R.id.edtLastName);
        emailEt = findViewById(R.id.edtEmailId);
        phoneEt = findViewById(R.id.edtPhoneNo);
        messageEt = findViewById(R.id.edtMessage);

        sendButton = findViewById(R.id.btnSend);
        scrollView = findViewById(R.id.scrollView);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                firstName = AppUtils.getText(firstNameEt);
                lastName = AppUtils.getText(lastNameEt);
                email = AppUtils.getText(emailEt);
                phone = AppUtils.getText(phoneEt);
                message = AppUtils.getText(messageEt);


                // Names must be one or more Unicode letters, spaces, dots, apostrophes or hyphens.
                // An empty name fails because of the +, a hyphenated or apostrophe name passes,
                // and any digit fails.
                if (!Pattern.matches("^[\\p{L} .'-]+$", firstName)) {
                    Snackbar.make(scrollView, "Please Enter Valid First Name", Snackbar.LENGTH_LONG).show();
                } else if (!Pattern.matches("^[\\p{L} .'-]+$", lastName)) {
                    Snackbar.make(scrollView, "Please Enter Valid Last  Name", Snackbar.LENGTH_LONG).show();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Snackbar.make(scrollView, "Please Enter Valid Email Address", Snackbar.LENGTH_LONG).show();
                } else if (!(Patterns.PHONE.matcher(phone).matches() && phone.length() == 10)) {
                    Snackbar.make(scrollView, "Please Enter Valid Phone Number", Snackbar.LENGTH_LONG).show();
                } else if (message.isEmpty()|| message.length() < 20) {
                    Snackbar.make(scrollView, "Please Input At Least 20 Character In Message Field", Snackbar.LENGTH_LONG).show();
                }

                else {
                    // For first name "A" and last name "B", the subject is "A B". The body is the
                    // phone number, a blank line, then the message.
                    String subject = firstName + " " + lastName;
                    String body = phone + "\n\n" + message;

                    // The values are passed into the task before the fields are cleared below, so
                    // clearing does not affect what is sent. The form empties without waiting for
                    // the task's outcome.
                    new SendFeedbackTask(FeedbackActivity.this, email, subject, body).execute();

                    firstNameEt.setText(null);
                    lastNameEt.setText(null);
                    emailEt.setText(null);
                    phoneEt.setText(null);
                    messageEt.setText(null);

                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
