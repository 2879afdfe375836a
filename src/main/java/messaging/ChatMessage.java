/*
 * Holds one chat message (text, time, optional sender, optional data type and URI, and extras) and
 * converts it to and from Android forms. toBundles writes a list of messages as Bundles under
 * fixed keys, fromBundles reads such Bundles back and drops any it cannot use, and
 * toPlatformMessage builds a Notification.MessagingStyle.Message. Sender data is written as a
 * platform Person on API 28 and up and as a nested Bundle below that.
 */
package messaging;

import android.app.Notification;
import android.app.Person;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ChatMessage {
    public final CharSequence text;
    public final long time;
    public final ChatSender sender;
    public String type;
    public Uri uri;
    /**
     * Created with the message, so it is never null and toBundles writes it for every message.
     */
    public final Bundle extras = new Bundle();

    public ChatMessage(CharSequence text, long time, ChatSender sender) {
        this.text = text;
        this.time = time;
        this.sender = sender;
    }

    public static Bundle[] toBundles(ArrayList list) {
        // The output keeps the list's order and size, one Bundle per message; a null element
        // throws NullPointerException at getClass.
        Bundle[] bundleArr = new Bundle[list.size()];
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ChatMessage chatMessage = (ChatMessage) list.get(i);
            chatMessage.getClass();
            Bundle bundle = new Bundle();
            CharSequence charSequence = chatMessage.text;
            if (charSequence != null) {
                bundle.putCharSequence("text", charSequence);
            }
            bundle.putLong("time", chatMessage.time);
            ChatSender chatSender = chatMessage.sender;
            if (chatSender != null) {
                // The plain sender name is written in every case alongside the Person or Bundle
                // form, so fromBundles can fall back to it.
                bundle.putCharSequence("sender", chatSender.name);
                if (Build.VERSION.SDK_INT >= 28) {
                    bundle.putParcelable("sender_person", MessagingStyleApi28.toParcelable(PersonCompat.toPerson(chatSender)));
                } else {
                    bundle.putBundle("person", chatSender.toBundle());
                }
            }
            // type and uri are written independently, but fromBundles restores them only when both
            // are present, so a type without a URI does not survive a round trip.
            String str = chatMessage.type;
            if (str != null) {
                bundle.putString("type", str);
            }
            Uri uri = chatMessage.uri;
            if (uri != null) {
                bundle.putParcelable("uri", uri);
            }
            Bundle bundle2 = chatMessage.extras;
            if (bundle2 != null) {
                bundle.putBundle("extras", bundle2);
            }
            bundleArr[i] = bundle;
        }
        return bundleArr;
    }

    public static ArrayList fromBundles(Parcelable[] parcelableArr) {
        ArrayList arrayList = new ArrayList(parcelableArr.length);
        // E.g. [Bundle with text and time, Bundle with text only, a non-Bundle Parcelable] yields
        // a single message.
        for (int i = 0; i < parcelableArr.length; i++) {
            Parcelable parcelable = parcelableArr[i];
            if (parcelable instanceof Bundle) {
                ChatMessage chatMessage = null;
                Bundle bundle = (Bundle) parcelable;
                try {
                    if (bundle.containsKey("text") && bundle.containsKey("time")) {
                        ChatSender chatSender = null;
                        // Sender sources are tried in order: nested Bundle, then Person on API 28
                        // and up, then the bare name; with none of them present the sender stays
                        // null.
                        if (bundle.containsKey("person")) {
                            chatSender = ChatSender.fromBundle(bundle.getBundle("person"));
                        } else if (bundle.containsKey("sender_person") && Build.VERSION.SDK_INT >= 28) {
                            chatSender = PersonCompat.fromPerson((Person) bundle.getParcelable("sender_person"));
                        } else if (bundle.containsKey("sender")) {
                            CharSequence string2 = bundle.getCharSequence("sender");
                            // A sender built from the name alone has no URI, icon or key, and both
                            // of its flags are false.
                            ChatSender chatSender2 = new ChatSender();
                            chatSender2.name = string2;
                            chatSender2.uri = null;
                            chatSender2.icon = null;
                            chatSender2.key = null;
                            chatSender2.bot = false;
                            chatSender2.important = false;
                            chatSender = chatSender2;
                        }
                        ChatMessage message = new ChatMessage(bundle.getCharSequence("text"), bundle.getLong("time"), chatSender);
                        if (bundle.containsKey("type") && bundle.containsKey("uri")) {
                            String string3 = bundle.getString("type");
                            Uri uri = (Uri) bundle.getParcelable("uri");
                            message.type = string3;
                            message.uri = uri;
                        }
                        if (bundle.containsKey("extras")) {
                            message.extras.putAll(bundle.getBundle("extras"));
                        }
                        chatMessage = message;
                    }
                } catch (ClassCastException unused) {
                    // Malformed entries are skipped.
                }
                if (chatMessage != null) {
                    arrayList.add(chatMessage);
                }
            }
        }
        return arrayList;
    }

    public final Notification.MessagingStyle.Message toPlatformMessage() {
        Notification.MessagingStyle.Message buildMessage28;
        // On API 28 and up the sender becomes a Person; below that only its name is passed.
        if (Build.VERSION.SDK_INT >= 28) {
            CharSequence charSequence = this.text;
            long j = this.time;
            ChatSender chatSender = this.sender;
            buildMessage28 = MessagingStyleApi28.buildMessage28(charSequence, j, chatSender != null ? PersonCompat.toPerson(chatSender) : null);
        } else {
            CharSequence charSequence2 = this.text;
            long j2 = this.time;
            ChatSender chatSender2 = this.sender;
            buildMessage28 = MessagingApi.buildMessage(charSequence2, j2, chatSender2 != null ? chatSender2.name : null);
        }
        String str = this.type;
        // Data is attached only when type is set, and uri may still be null at that point.
        if (str != null) {
            MessagingApi.setData(buildMessage28, str, this.uri);
        }
        return buildMessage28;
    }
}
