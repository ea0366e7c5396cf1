package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for com.google.mlkit:language-id's LanguageIdentifier, which no registry serves here
 * (its model is native). Plain: text written only in Latin letters, digits, spaces and punctuation
 * is reported as "en", anything else (or blank text) as "und", the library's undetermined tag.
 */
public class LanguageIdentifier {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    public Task<String> identifyLanguage(String text) {
        boolean latin = !text.trim().isEmpty();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c > 0x7f && Character.isLetter(c)) {
                latin = false;
            }
        }
        return Tasks.forResult(latin ? "en" : UNDETERMINED_LANGUAGE_TAG);
    }

    public void close() {
    }
}
