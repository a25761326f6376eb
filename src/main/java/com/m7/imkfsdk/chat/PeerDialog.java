package com.m7.imkfsdk.chat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.moor.imkf.model.entity.Peer;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one of several customer-service skill groups ("Peers" argument, a list of
 * Peer) and opens the chat with the chosen one, as MainActivity does for a single group.
 */
public class PeerDialog extends DialogFragment {

    @Override
    @SuppressWarnings("unchecked")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        final List<Peer> peers = args != null && args.getSerializable("Peers") != null
                ? (List<Peer>) args.getSerializable("Peers") : new ArrayList<Peer>();
        String[] items = new String[peers.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = peers.get(i).getId();
        }
        return new AlertDialog.Builder(getActivity())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra("PeerId", peers.get(which).getId());
                        startActivity(intent);
                        getActivity().finish();
                    }
                })
                .create();
    }
}
