/*
 * Turns media-button broadcasts into a play/pause toggle request for RadioPlayerService, sent only
 * on key press and only while the service instance exists.
 */
package com.app.radioapp.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

public class MediaButtonIntentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Toast.makeText(context, "Received!", Toast.LENGTH_SHORT).show();
        final String intentAction = intent.getAction();
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
            return;
        }

        final KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event == null) {
            return;
        }

        // Only ACTION_DOWN starts the toggle, so one press-and-release pair toggles once rather
        // than twice.
        final int action = event.getAction();

        if (action == KeyEvent.ACTION_DOWN && RadioPlayerService.getInstance() != null) {
            Intent iPlayPause = new Intent(context, RadioPlayerService.class);
            iPlayPause.setAction("com.famcast.metrofmall.action.TOGGLE_PLAYPAUSE");
            context.startService(iPlayPause);
        }

        // Reached for every media-button intent carrying a key event, whether or not a toggle was
        // sent.
        abortBroadcast();
    }
}
