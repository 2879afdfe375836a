/*
 * Keeps every argument of one ChatScreen call so that the call can run again later against
 * whatever composer invoke receives. Only the two flag words are changed on each run, and index
 * and all the other values pass through as captured.
 */
package app.albetro.chat;

import java.util.List;

// Recompõe ComposeActions.ChatScreen com os mesmos argumentos.
public final class MessageSender implements t7.e_2 {
   public final long chatId;
   public final String text;
   public final t7.a_2 onCancel;
   public final String title;
   public final String subtitle;
   public final String placeholder;
   public final t7.e_2 onConfirm;
   public final String tag;
   public final t7.a_2 onLeft;
   public final t7.a_2 onRight;
   public final List items;
   public final ChatNavigator modifier;
   public final int flags;
   public final int mask;
   public final int index;

   public MessageSender(long chatId, String text, t7.a_2 onCancel, String title, String subtitle, String placeholder, t7.e_2 onConfirm, String tag, t7.a_2 onLeft, t7.a_2 onRight, List items, ChatNavigator modifier, int flags, int mask, int index) {
      this.chatId = chatId;
      this.text = text;
      this.onCancel = onCancel;
      this.title = title;
      this.subtitle = subtitle;
      this.placeholder = placeholder;
      this.onConfirm = onConfirm;
      this.tag = tag;
      this.onLeft = onLeft;
      this.onRight = onRight;
      this.items = items;
      this.modifier = modifier;
      this.flags = flags;
      this.mask = mask;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      C0.p_2 $composer = (C0.p_2)composerArg;
      ((Integer)changed).intValue();
      // The lowest bit is forced on before C0.d_2.c0; for example, flags 6 becomes 7. mask goes
      // through the same call without that bit.
      int flags = C0.d_2.c0(this.flags | 1);
      int mask = C0.d_2.c0(this.mask);
      // The argument order must match the ChatScreen parameter list, with the composer placed
      // after modifier and before the two adjusted words and index.
      ComposeActions.ChatScreen(this.chatId, this.text, this.onCancel, this.title, this.subtitle, this.placeholder, this.onConfirm, this.tag, this.onLeft, this.onRight, this.items, this.modifier, $composer, flags, mask, this.index);
      return f7.B_2.a;
   }
}
