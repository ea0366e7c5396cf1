package app.collect;

import errors.ParseFailure;
import jsonio.ElementReader;

import java.io.IOException;
import java.io.StringReader;

/**
 * Static helpers that adapt streaming JSON parsing into {@link JsonElement}.
 */
public final class JsonParsers {

    /**
     * Parses the reader leniently and returns a {@link JsonElement} tree, then restores
     * the reader's previous leniency.
     *
     * @param reader the streaming JSON reader to read from
     * @return the parsed element
     */
    public static JsonElement parseReader(JsonReader reader) {
        // The caller's leniency is saved here so that forcing lenient mode below does not leak
        // past this call.
        int lenient = reader.leniency;
        reader.leniency = 1;
        try {
            try {
                return ElementReader.read(reader);
            } catch (StackOverflowError e) {
                throw new ParseFailure("Failed parsing JSON source: " + reader + " to Json", e);
            } catch (OutOfMemoryError e) {
                throw new ParseFailure("Failed parsing JSON source: " + reader + " to Json", e);
            }
        } finally {
            // A previous leniency of 0 cannot be restored and fails like a null argument.
            if (lenient == 0) {
                throw null;
            }
            reader.leniency = lenient;
        }
    }

    /**
     * Parses the string and returns a {@link JsonElement} tree.
     *
     * @param json the raw JSON text to parse
     * @return the parsed element
     * @throws JsonFormatException when the JSON text is malformed
     */
    public static JsonElement parseString(String json) {
        StringReader stringReader = new StringReader(json);
        try {
            JsonReader reader = new JsonReader(stringReader);
            JsonElement element = parseReader(reader);
            // Unless the result is a DesignerFragment, the reader must peek code 10 after the
            // element; anything else is rejected as malformed.
            if (!(element instanceof DesignerFragment) && reader.peek() != 10) {
                throw new JsonFormatException();
            }
            return element;
        } catch (JsonSyntaxFailure e) {
            throw new JsonFormatException(e);
        } catch (IOException e) {
            throw new JsonIoFailure(e);
        } catch (NumberFormatException e) {
            throw new JsonFormatException(e);
        }
    }
}
