package com.m7.imkfsdk.chat;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Chat with the customer-service skill group whose id MainActivity passes as "PeerId" (empty when
 * the service returned no group). The chat itself goes through the 7moor IM service.
 */
public class ChatActivity extends AppCompatActivity {
    private String peerId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peerId = getIntent().getStringExtra("PeerId");
        if (peerId == null) {
            peerId = "";
        }
    }
}
