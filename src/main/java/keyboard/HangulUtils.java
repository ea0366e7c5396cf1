package keyboard;

/**
 * Korean jamo composition for the cover keyboard (CoverOverride). decompose(text, 1) splits
 * syllables into their initial, medial and final jamo; decompose(text, 2) also splits the double
 * vowels and final clusters (ㅘ into ㅗㅏ, ㄳ into ㄱㅅ). compose joins a jamo sequence back into
 * syllables the way a two-set keyboard does.
 */
public final class HangulUtils {
    static final String INITIALS = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ";
    static final String MEDIALS = "ㅏㅐㅑㅒㅓㅔㅕㅖㅗㅘㅙㅚㅛㅜㅝㅞㅟㅠㅡㅢㅣ";
    static final String FINALS = "\0ㄱㄲㄳㄴㄵㄶㄷㄹㄺㄻㄼㄽㄾㄿㅀㅁㅂㅄㅅㅆㅇㅈㅊㅋㅌㅍㅎ";
    /** Each compound, followed by the two jamo it is made of. */
    static final String[] COMPOUNDS = {"ㅘㅗㅏ", "ㅙㅗㅐ", "ㅚㅗㅣ", "ㅝㅜㅓ", "ㅞㅜㅔ", "ㅟㅜㅣ", "ㅢㅡㅣ",
            "ㄳㄱㅅ", "ㄵㄴㅈ", "ㄶㄴㅎ", "ㄺㄹㄱ", "ㄻㄹㅁ", "ㄼㄹㅂ", "ㄽㄹㅅ", "ㄾㄹㅌ", "ㄿㄹㅍ", "ㅀㄹㅎ", "ㅄㅂㅅ"};

    public static String decompose(String text, int level) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= 0xAC00 && c <= 0xD7A3) {
                int s = c - 0xAC00;
                appendJamo(out, INITIALS.charAt(s / (21 * 28)), level);
                appendJamo(out, MEDIALS.charAt(s / 28 % 21), level);
                if (s % 28 != 0) {
                    appendJamo(out, FINALS.charAt(s % 28), level);
                }
            } else {
                appendJamo(out, c, level);
            }
        }
        return out.toString();
    }

    static void appendJamo(StringBuilder out, char jamo, int level) {
        if (level >= 2) {
            for (String compound : COMPOUNDS) {
                if (compound.charAt(0) == jamo) {
                    out.append(compound, 1, 3);
                    return;
                }
            }
        }
        out.append(jamo);
    }

    /** The compound made of a then b, or 0 when they do not combine. */
    static char combine(char a, char b) {
        for (String compound : COMPOUNDS) {
            if (compound.charAt(1) == a && compound.charAt(2) == b) {
                return compound.charAt(0);
            }
        }
        return 0;
    }

    public static String compose(String jamo) {
        StringBuilder out = new StringBuilder();
        // The syllable being built: initial, medial and final, 0 where absent.
        char initial = 0, medial = 0, last = 0;
        for (int i = 0; i < jamo.length(); i++) {
            char c = jamo.charAt(i);
            boolean vowel = MEDIALS.indexOf(c) >= 0;
            boolean consonant = !vowel && FINALS.indexOf(c) > 0 || INITIALS.indexOf(c) >= 0;
            if (consonant) {
                if (initial != 0 && medial != 0 && last == 0 && FINALS.indexOf(c) > 0) {
                    last = c;
                    continue;
                }
                if (initial != 0 && medial != 0 && last != 0 && combine(last, c) != 0) {
                    last = combine(last, c);
                    continue;
                }
                flush(out, initial, medial, last);
                initial = c;
                medial = 0;
                last = 0;
            } else if (vowel) {
                if (last != 0) {
                    // The final consonant (or the second half of a cluster) opens the next syllable.
                    char moved = last;
                    char kept = 0;
                    for (String compound : COMPOUNDS) {
                        if (compound.charAt(0) == last) {
                            kept = compound.charAt(1);
                            moved = compound.charAt(2);
                        }
                    }
                    flush(out, initial, medial, kept);
                    initial = moved;
                    medial = c;
                    last = 0;
                } else if (medial != 0 && combine(medial, c) != 0) {
                    medial = combine(medial, c);
                } else if (initial != 0 && medial == 0) {
                    medial = c;
                } else {
                    flush(out, initial, medial, last);
                    initial = 0;
                    medial = c;
                    last = 0;
                }
            } else {
                flush(out, initial, medial, last);
                initial = medial = last = 0;
                out.append(c);
            }
        }
        flush(out, initial, medial, last);
        return out.toString();
    }

    static void flush(StringBuilder out, char initial, char medial, char last) {
        if (initial != 0 && medial != 0 && INITIALS.indexOf(initial) >= 0) {
            int index = (INITIALS.indexOf(initial) * 21 + MEDIALS.indexOf(medial)) * 28
                    + (last == 0 ? 0 : FINALS.indexOf(last));
            out.append((char) (0xAC00 + index));
            return;
        }
        if (initial != 0) out.append(initial);
        if (medial != 0) out.append(medial);
        if (last != 0) out.append(last);
    }
}
