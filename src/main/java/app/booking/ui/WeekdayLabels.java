/*
 * Lists the seven weekday keys, each paired with its Portuguese label. The pairs keep the order
 * monday through sunday, and the list is built once when the class loads.
 */
package app.booking.ui;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.List;

/** Weekday keys in schedule order with their pt-BR labels. */
public abstract class WeekdayLabels {

    public static final List<Pair<String, String>> weekdays = CollectionsKt.<Pair<String, String>>listOf(new Pair[]{
            new Pair("monday", "Segunda"),
            new Pair("tuesday", "Terça"),
            new Pair("wednesday", "Quarta"),
            new Pair("thursday", "Quinta"),
            new Pair("friday", "Sexta"),
            new Pair("saturday", "Sábado"),
            new Pair("sunday", "Domingo")
    });
}
