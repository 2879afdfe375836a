/*
 * Builds an ApproveBody whose Passos hold a de-duplicated list of steps and, when a justification
 * is given, a one-entry map under "t0".
 */
package app.albetro.feature.chat;

import S2.ComposeSupportKt;

import d7.Pair;

import e7.E_2;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ApproveBodyFactory {

    public static ApproveBody buildApproveBody(String justificativa, List messages) {
        ArrayList messagesList = ComposeSupportKt.newArrayList("incluir", messages);
        Iterator iterator = messages.iterator();

        // Mantém apenas passos não vazios e diferentes de "t0".
        while (iterator.hasNext()) {
            Object messageId = iterator.next();
            // Each element is cast to String, so a non-String element throws ClassCastException
            // and a null element fails on length().
            String cleanedMessages = (String) messageId;
            if (cleanedMessages.length() > 0 && !cleanedMessages.equals("t0")) {
                messagesList.add(messageId);
            }
        }
        // distinct keeps the first occurrence of each step in order; for example, the additions
        // "a", "a", "b" become "a", "b".
        List copyList = CollectionsKt.distinct(messagesList);

        // A null justification gives a null map rather than an empty one.
        Map map = justificativa != null ? E_2.b(new Pair("t0", justificativa)) : null;
        ApproveBody.Passos finalSteps = new ApproveBody.Passos(copyList, map);

        return new ApproveBody(finalSteps);
    }
}
