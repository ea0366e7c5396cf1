/*
 * Final RecordHolder subtype that declares no fields or methods of its own.
 */
package app.collect;

public final class TertiaryRecordHolder extends RecordHolder {
}
