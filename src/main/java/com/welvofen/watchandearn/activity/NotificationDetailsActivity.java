/*
 * Fills a notification's screen from the intent extras "title", "created", "message", "image" and
 * "url". The picture is loaded with Glide from Config.imageBaseUrl followed by the "image" extra.
 * Tapping the link text opens WebViewActivity, and the back icon is handled by
 * NotificationBackListener.
 */
package com.welvofen.watchandearn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.NotificationBackListener;

import com.bumptech.glide.Glide;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;

/**
 * One notification: its title, date, picture, message and link (opened in WebViewActivity), with a
 * back button.
 */
public class NotificationDetailsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_details);
        // The intent is final because the click listener below reads it again when tapped, not
        // when the screen is built.
        final Intent intent = getIntent();
        ((TextView) findViewById(R.id.titleTv)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.dateTv)).setText(intent.getStringExtra("created"));
        ((TextView) findViewById(R.id.messageTv)).setText(intent.getStringExtra("message"));
        Glide.with(this).load(Config.imageBaseUrl + intent.getStringExtra("image")).into((ImageView) findViewById(R.id.image));
        TextView urlText = findViewById(R.id.urlTv);
        urlText.setText(intent.getStringExtra("url"));
        urlText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keys "LINK" and "TITLE" are the ones WebViewActivity reads for the address
                // to load and the window title.
                startActivity(new Intent(NotificationDetailsActivity.this, WebViewActivity.class)
                        .putExtra("LINK", intent.getStringExtra("url")).putExtra("TITLE", intent.getStringExtra("title")));
            }
        });
        // NotificationBackListener is given this activity rather than a closure, so the back
        // behaviour lives outside this class.
        findViewById(R.id.backIv).setOnClickListener(new NotificationBackListener(this));
    }
}
