package com.welvofen.watchandearn.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The login screen. */
public class LoginActivity extends AppCompatActivity {
}
