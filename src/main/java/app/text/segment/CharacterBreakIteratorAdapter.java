/*
 * Finds user-character boundaries in a fixed copy of the text using a java.text character
 * BreakIterator; e moves forward and f moves back.
 */
package app.text.segment;

import I5.R5_2;

import java.text.BreakIterator;

public final class CharacterBreakIteratorAdapter extends R5_2 {
    public final BreakIterator breakIterator;

    public CharacterBreakIteratorAdapter(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // toString takes a snapshot, so later edits to a mutable CharSequence are not seen.
        characterInstance.setText(charSequence.toString());
        this.breakIterator = characterInstance;
    }

    @Override
    public final int e(int i) {
        return this.breakIterator.following(i);
    }

    @Override
    public final int f(int i) {
        return this.breakIterator.preceding(i);
    }
}
