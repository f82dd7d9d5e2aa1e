/*
 * Builds implicit intents that hand a message to another app: sendSms targets the SMS app through
 * an empty smsto: address, while share wraps an ACTION_SEND plain-text intent in a system chooser.
 */
package com.gallalio.kai.tan.chunjie.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ShareUtil {

    /**
     * Opens the SMS app with the text as the message body; the user picks the recipient.
     */
    public static void sendSms(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", text);
        // If no installed app handles smsto:, startActivity throws ActivityNotFoundException to
        // the caller.
        context.startActivity(intent);
    }

    /**
     * Offers the text to any app that takes plain text.
     */
    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser makes the system ask each time instead of using a default app.
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
