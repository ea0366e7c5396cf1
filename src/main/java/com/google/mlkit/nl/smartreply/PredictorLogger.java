package com.google.mlkit.nl.smartreply;

/**
 * Logger handed to SmartReplyGeneratorOptions; the options never keep it, so it has no members.
 */
public class PredictorLogger {
}
