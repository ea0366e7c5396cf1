package com.google.mlkit.nl.languageid;

/**
 * Stand-in for com.google.mlkit:language-id's entry point (not served by the registry); see
 * LanguageIdentifier.
 */
public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier();
    }
}
